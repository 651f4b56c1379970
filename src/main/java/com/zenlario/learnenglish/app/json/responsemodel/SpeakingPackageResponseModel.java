/*
 * Hands out one item for each of five SpeakingPackageGroupListModel subtypes, and each getter
 * builds a new instance on every call. The stored fields only keep the latest instance made, and
 * no getter returns an earlier one, so this class keeps no state that callers can rely on between
 * calls.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

public class SpeakingPackageResponseModel {
    private SpeakingPackageWithCrownResponse speakingPackageWithCrownResponse;
    private SpeakingPackageWithTeacherResponse speakingPackageWithTeacherResponse;
    private SpeakingPackageFirstTextResponse speakingPackageFirstTextResponse;
    private SpeakingPackageSecondTextResponse speakingPackageSecondTextResponse;
    private SpeakingPackageBtnResponse speakingPackageBtnResponse;


    /**
     * Each call replaces the stored field with a new object, so two calls return two distinct
     * instances; callers that need the same item must keep their own reference. The four other
     * getters follow the same pattern.
     */
    public SpeakingPackageWithCrownResponse getWithCrownInfo() {
        speakingPackageWithCrownResponse = new SpeakingPackageWithCrownResponse();
        return speakingPackageWithCrownResponse;
    }

    public SpeakingPackageWithTeacherResponse getWithTeacherInfo() {
        speakingPackageWithTeacherResponse = new SpeakingPackageWithTeacherResponse();
        return speakingPackageWithTeacherResponse;
    }

    public SpeakingPackageFirstTextResponse getFirstTextInfo() {
        speakingPackageFirstTextResponse = new SpeakingPackageFirstTextResponse();
        return speakingPackageFirstTextResponse;
    }

    public SpeakingPackageSecondTextResponse getSecondTextInfo() {
        speakingPackageSecondTextResponse = new SpeakingPackageSecondTextResponse();
        return speakingPackageSecondTextResponse;
    }

    public SpeakingPackageBtnResponse getBtnInfo() {
        speakingPackageBtnResponse = new SpeakingPackageBtnResponse();
        return speakingPackageBtnResponse;
    }

}
