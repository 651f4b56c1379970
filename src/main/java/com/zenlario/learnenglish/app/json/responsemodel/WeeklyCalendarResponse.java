/*
 * Wraps a list of UserApplicationLoginTime day entries as the weekly calendar item of the user
 * profile group list, with no circular-progress variant. The list is stored and returned as the
 * same reference, so a caller's later changes to it show through.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.zenlario.learnenglish.app.util.abstracts.UserProfileGroupListModel;

import java.util.List;

public class WeeklyCalendarResponse extends UserProfileGroupListModel {

    private List<UserApplicationLoginTime> weekInfoList;

    public WeeklyCalendarResponse(List<UserApplicationLoginTime> weekInfoList) {
        this.weekInfoList = weekInfoList;
    }

    public List<UserApplicationLoginTime> getWeekInfoList() {
        return weekInfoList;
    }

    @Override
    public int getCirucularType() {
        return NONCIRCULARPROGRESSTYPE;
    }

    @Override
    public int getType() {
        return WEAKLYCALENDAR;
    }
}
