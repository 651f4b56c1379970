/*
 * Mutable holder for one user's account, login, usage counts, rating and crash data, package and
 * billing details, and invite state. It has a getter and setter for each field, and no logic
 * beyond field defaults and toString. Some setters return this for chaining and others return
 * void, so a chain has to end before a void setter. Five setters take a boxed Boolean and unbox it
 * into a primitive field. Several accessor names differ from their field names, so search by field
 * when changing one.
 */
package com.zenlario.learnenglish.app.util.model;

import java.util.Date;
import java.util.List;

public class UserModel {


    /**
     * Starts at 0 until setId runs; every int field starts at 0 except levelInviteController.
     */
    private int id;
    private String phone;
    private String phone_forEmailAndFacebook;
    private String token;
    private String confirmCode;
    /**
     * setInterest stores the caller's List reference and getInterest returns that same reference,
     * so a caller's later changes to the list show up here; it is null until set.
     */
    private List<Integer> interest;
    private String level;
    private String email;
    private String logintype;
    private String ip;
    /**
     * This counter, like numOfWatched and crashedCount, starts at 0 and changes only through its
     * setter; nothing here increments it.
     */
    private int numOfAppLaunches;
    private int numOfWatched;


    /**
     * Both Date fields hold the caller's Date object, not a copy, so mutating that object later
     * changes the stored time; both are null until set.
     */
    private Date lastRatedTime;
    private Date lastCrashedTime;
    /**
     * Read through isRatedTime and written through setRatedTime.
     */
    private boolean isRatedTime;
    private int crashedCount;
    private boolean loadBefore;
    private boolean videoWatchBefore;
    private boolean visitVocabularyBefore;

    /**
     * These two flags start true, while every other boolean field starts false.
     */
    private boolean showingUnWatchedVideos =true;
    private boolean showingWatchedVideos =true;
    /**
     * Seconds are stored as a long starting at 0; the setter does no range check, so negative
     * values are stored as given.
     */
    private long timeSpentSeconds =0;
    /**
     * Read and written through getNewRegister and setNewRegister, whose names differ from the
     * field's.
     */
    private boolean isRegister;
    private int dailyLoginDay;
    private boolean isFacebookLogin;
    private boolean isJumpedLevel;
    private boolean isDailyLogin;
    private int videoId;
    private boolean isLoginWithPhone;
    /**
     * Two String fields declared on one line; each has its own getter and setter and starts null.
     */
    private String name,surname;
    private int testSolvedCount;
    private boolean goingtestToPremiumInfo;
    private boolean isPurchased;
    /**
     * Written by setIsPackageShown and read by isPackagesShown, so the setter and getter names do
     * not match each other.
     */
    private boolean isPackagesShown;
    /**
     * Written by setIsCreditCardInfosSend, whose spelling differs from this field and from its
     * getter isCreditCardeInfosSend.
     */
    private boolean isCreditCardeInfosSend;
    private String mailInfo;
    /**
     * The two package numbers are independent ints; nothing here keeps packageNumber within
     * maxPackageNumber.
     */
    private int maxPackageNumber;
    private int packageNumber;
    /**
     * Four separate flags, one for each package number from 1 to 4, each with its own getter and
     * setter.
     */
    private boolean isPackage1SendedToService;
    private boolean isPackage2SendedToService;
    private boolean isPackage3SendedToService;
    private boolean isPackage4SendedToService;
    private String package_name;

    private boolean isBillingInfosSend;
    /**
     * Card and invoice details are each kept as one String, not parsed here, and both appear in
     * full in toString.
     */
    private String cardInfos;
    private String invoceInfos;

    /**
     * Prices, month count and minute count are all Strings, so callers must parse them before
     * doing arithmetic; each starts null.
     */
    private String package_monthly_price,package_total_price,
    package_howmuchmonth,package_howmuchminute;

    private boolean isCallCenterActive;
    private boolean isCallCenterShowedHome;

    private boolean isVideoWatch;
    private boolean isSkypeLinkClicked;
    private int inviteCount;
    private int inviteTotalGold;
    private String incomingToken;
    /**
     * The only int field with a non-zero default, 5; the setter stores any value without a check.
     */
    private int levelInviteController =5;

    public int getLevelInviteController() {
        return levelInviteController;
    }

    public void setLevelInviteController(int levelInviteController) {
        this.levelInviteController = levelInviteController;
    }

    /**
     * Kept apart from token; setting either one leaves the other unchanged.
     */
    public String getIncomingToken() {
        return incomingToken;
    }

    public void setIncomingToken(String incomingToken) {
        this.incomingToken = incomingToken;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public int getInviteTotalGold() {
        return inviteTotalGold;
    }

    public void setInviteTotalGold(int inviteTotalGold) {
        this.inviteTotalGold = inviteTotalGold;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public boolean isPackage4SendedToService() {
        return isPackage4SendedToService;
    }

    public void setPackage4SendedToService(boolean package4SendedToService) {
        isPackage4SendedToService = package4SendedToService;
    }

    public boolean isSkypeLinkClicked() {
        return isSkypeLinkClicked;
    }

    public void setSkypeLinkClicked(boolean skypeLinkClicked) {
        isSkypeLinkClicked = skypeLinkClicked;
    }

    public boolean isGoingtestToPremiumInfo() {
        return goingtestToPremiumInfo;
    }

    public void setGoingtestToPremiumInfo(boolean goingtestToPremiumInfo) {
        this.goingtestToPremiumInfo = goingtestToPremiumInfo;
    }

    public boolean isCallCenterShowedHome() {
        return isCallCenterShowedHome;
    }

    public void setCallCenterShowedHome(boolean callCenterShowedHome) {
        isCallCenterShowedHome = callCenterShowedHome;
    }

    public boolean isCallCenterActive() {
        return isCallCenterActive;
    }

    public void setCallCenterActive(boolean callCenterActive) {
        isCallCenterActive = callCenterActive;
    }

    public String getPackage_howmuchmonth() {
        return package_howmuchmonth;
    }

    public void setPackage_howmuchmonth(String package_howmuchmonth) {
        this.package_howmuchmonth = package_howmuchmonth;
    }

    public String getPackage_howmuchminute() {
        return package_howmuchminute;
    }

    public void setPackage_howmuchminute(String package_howmuchminute) {
        this.package_howmuchminute = package_howmuchminute;
    }

    public String getPackage_monthly_price() {
        return package_monthly_price;
    }

    public void setPackage_monthly_price(String package_monthly_price) {
        this.package_monthly_price = package_monthly_price;
    }

    public String getPackage_total_price() {
        return package_total_price;
    }

    public void setPackage_total_price(String package_total_price) {
        this.package_total_price = package_total_price;
    }

    public boolean isPackage2SendedToService() {
        return isPackage2SendedToService;
    }

    public void setPackage2SendedToService(boolean package2SendedToService) {
        isPackage2SendedToService = package2SendedToService;
    }

    public boolean isPackage3SendedToService() {
        return isPackage3SendedToService;
    }

    public void setPackage3SendedToService(boolean package3SendedToService) {
        isPackage3SendedToService = package3SendedToService;
    }

    public boolean isPackage1SendedToService() {
        return isPackage1SendedToService;
    }

    public void setPackage1SendedToService(boolean package1SendedToService) {
        this.isPackage1SendedToService = package1SendedToService;
    }

    public int getMaxPackageNumber() {
        return maxPackageNumber;
    }

    public void setMaxPackageNumber(int maxPackageNumber) {
        this.maxPackageNumber = maxPackageNumber;
    }

    public String getInvoceInfos() {
        return invoceInfos;
    }

    public void setInvoceInfos(String invoceInfos) {
        this.invoceInfos = invoceInfos;
    }

    public String getCardInfos() {
        return cardInfos;
    }

    public void setCardInfos(String cardInfos) {
        this.cardInfos = cardInfos;
    }

    public int getPackageNumber() {
        return packageNumber;
    }

    public void setPackageNumber(int packageNumber) {
        this.packageNumber = packageNumber;
    }

    public String getMailInfo() {
        return mailInfo;
    }

    public void setMailInfo(String mailInfo) {
        this.mailInfo = mailInfo;
    }

    public boolean isBillingInfosSend() {
        return isBillingInfosSend;
    }

    /**
     * Boolean setters vary in prefix: this one and setIsPurchased keep "Is", while setRatedTime
     * and setVideoWatch drop it.
     */
    public void setIsBillingInfosSend(boolean isBillingInfosSend) {
        this.isBillingInfosSend = isBillingInfosSend;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(boolean isPurchased) {
        this.isPurchased = isPurchased;
    }

    public boolean isPackagesShown() {
        return isPackagesShown;
    }

    public void setIsPackageShown(boolean isPackageShown) {
        isPackagesShown = isPackageShown;
    }

    public boolean isCreditCardeInfosSend() {
        return isCreditCardeInfosSend;
    }

    public void setIsCreditCardInfosSend(boolean isCreditCardeInfosSend) {
        this.isCreditCardeInfosSend = isCreditCardeInfosSend;
    }

    public int getTestSolvedCount() {
        return testSolvedCount;
    }

    public void setTestSolvedCount(int testSolvedCount) {
        this.testSolvedCount = testSolvedCount;
    }

    public boolean isVideoWatch() {
        return isVideoWatch;
    }

    /**
     * One of the chaining setters, returning this, so new
     * UserModel().setId(1).setEmail(e).setVideoWatch(true) works; void setters such as setName
     * cannot appear in the middle of such a chain.
     */
    public UserModel setVideoWatch(boolean videoWatch) {
        isVideoWatch = videoWatch;
        return this;
    }

    public String getPhone_forEmailAndFacebook() {
        return phone_forEmailAndFacebook;
    }

    /**
     * Kept apart from phone; setting one leaves the other unchanged.
     */
    public UserModel setPhone_forEmailAndFacebook(String phone_forEmailAndFacebook) {
        this.phone_forEmailAndFacebook = phone_forEmailAndFacebook;
        return this;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getLogintype() {
        return logintype;
    }

    public void setLogintype(String logintype) {
        this.logintype = logintype;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field, so null throws
     * NullPointerException; setLoginWithPhone, setFacebookLogin, setDailyLogin and setNewRegister
     * do the same.
     */
    public void setJumpedLevel(Boolean isJumpedLevel) {
        this.isJumpedLevel=isJumpedLevel;
    }

    /**
     * This getter uses the get prefix, as do getLoginWithPhone, getFacebookLogin, getDailyLogin
     * and getNewRegister; the other boolean getters use is.
     */
    public boolean getJumpedLevel(){
        return isJumpedLevel;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this model's state.
     */
    public List<Integer> getInterest() {
        return interest;
    }

    public UserModel setInterest(List<Integer> interest) {
        this.interest = interest;
        return this;
    }

    public String getLevel() {
        return level;
    }

    public UserModel setLevel(String level) {
        this.level = level;
        return this;
    }

    public int getDailyLoginDay() {
        return dailyLoginDay;
    }

    public UserModel setDailyLoginDay(int dailyLoginDay) {
        this.dailyLoginDay = dailyLoginDay;
        return this;
    }
    public boolean getLoginWithPhone() {
        return isLoginWithPhone;
    }

    public UserModel setLoginWithPhone(Boolean isLoginWithPhone) {
        this.isLoginWithPhone = isLoginWithPhone;
        return this;
    }

    public boolean getFacebookLogin() {
        return isFacebookLogin;
    }

    public UserModel setFacebookLogin(Boolean isFacebookLogin) {
        this.isFacebookLogin = isFacebookLogin;
        return this;
    }

    public boolean getDailyLogin() {
        return isDailyLogin;
    }

    public UserModel setDailyLogin(Boolean isDailyLogin) {
        this.isDailyLogin = isDailyLogin;
        return this;
    }

    public boolean getNewRegister() {
        return isRegister;
    }

    /**
     * Writes isRegister and returns this for chaining.
     */
    public UserModel setNewRegister(Boolean isRegister) {
        this.isRegister = isRegister;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public UserModel setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getConfirmCode() {
        return confirmCode;
    }

    public UserModel setConfirmCode(String confirmCode) {
        this.confirmCode = confirmCode;
        return this;
    }

    public int getId() {
        return id;
    }

    public UserModel setId(int id) {
        this.id = id;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public UserModel setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getToken() {
        return token;
    }

    public UserModel setToken(String token) {
        this.token = token;
        return this;
    }

    public int getNumOfAppLaunches() {
        return numOfAppLaunches;
    }

    public void setNumOfAppLaunches(int numOfAppLaunches) {
        this.numOfAppLaunches = numOfAppLaunches;
    }

    public boolean isRatedTime() {
        return isRatedTime;
    }

    public void setRatedTime(boolean ratedTime) {
        isRatedTime = ratedTime;
    }

    public int getNumOfWatched() {
        return numOfWatched;
    }

    public void setNumOfWatched(int numOfWatched) {
        this.numOfWatched = numOfWatched;
    }

    public Date getLastRatedTime() {
        return lastRatedTime;
    }

    public void setLastRatedTime(Date lastRatedTime) {
        this.lastRatedTime = lastRatedTime;
    }

    public int getCrashedCount() {
        return crashedCount;
    }

    public void setCrashedCount(int crashedCount) {
        this.crashedCount = crashedCount;
    }

    public boolean isLoadBefore() {
        return loadBefore;
    }


    public void setLoadBefore(boolean loadBefore) {
        this.loadBefore = loadBefore;
    }

    public Date getLastCrashedTime() {
        return lastCrashedTime;
    }

    public void setLastCrashedTime(Date lastCrashedTime) {
        this.lastCrashedTime = lastCrashedTime;
    }

    public boolean isVideoWatchBefore() {
        return videoWatchBefore;
    }

    public void setVideoWatchBefore(boolean videoWatchBefore) {
        this.videoWatchBefore = videoWatchBefore;
    }

    public boolean isVisitVocabularyBefore() {
        return visitVocabularyBefore;
    }

    public void setVisitVocabularyBefore(boolean visitVocabularyBefore) {
        this.visitVocabularyBefore = visitVocabularyBefore;
    }

    /**
     * An unset model reports true here because of the field's initializer.
     */
    public boolean isShowingUnWatchedVideos() {
        return showingUnWatchedVideos;
    }

    public void setShowingUnWatchedVideos(boolean showingUnWatchedVideos) {
        this.showingUnWatchedVideos = showingUnWatchedVideos;
    }

    public boolean isShowingWatchedVideos() {
        return showingWatchedVideos;
    }

    public void setShowingWatchedVideos(boolean showingWatchedVideos) {
        this.showingWatchedVideos = showingWatchedVideos;
    }

    public long getTimeSpentSeconds() {
        return timeSpentSeconds;
    }

    public void setTimeSpentSeconds(long timeSpentSeconds) {
        this.timeSpentSeconds = timeSpentSeconds;
    }

    /**
     * Lists every field in the order it is declared, with its current value. String fields are
     * wrapped in single quotes and print as null when unset. The token, confirmCode and card
     * values appear in full.
     */
    @Override
    public String toString() {
        // Dates print through Date.toString, and interest prints through its own toString, for
        // example [1, 2] for an ArrayList, or null when unset.
        return "UserModel{" +
                "id=" + id +
                ", phone='" + phone + '\'' +
                ", phone_forEmailAndFacebook='" + phone_forEmailAndFacebook + '\'' +
                ", token='" + token + '\'' +
                ", confirmCode='" + confirmCode + '\'' +
                ", interest=" + interest +
                ", level='" + level + '\'' +
                ", email='" + email + '\'' +
                ", logintype='" + logintype + '\'' +
                ", ip='" + ip + '\'' +
                ", numOfAppLaunches=" + numOfAppLaunches +
                ", numOfWatched=" + numOfWatched +
                ", lastRatedTime=" + lastRatedTime +
                ", lastCrashedTime=" + lastCrashedTime +
                ", isRatedTime=" + isRatedTime +
                ", crashedCount=" + crashedCount +
                ", loadBefore=" + loadBefore +
                ", videoWatchBefore=" + videoWatchBefore +
                ", visitVocabularyBefore=" + visitVocabularyBefore +
                ", showingUnWatchedVideos=" + showingUnWatchedVideos +
                ", showingWatchedVideos=" + showingWatchedVideos +
                ", timeSpentSeconds=" + timeSpentSeconds +
                ", isRegister=" + isRegister +
                ", dailyLoginDay=" + dailyLoginDay +
                ", isFacebookLogin=" + isFacebookLogin +
                ", isJumpedLevel=" + isJumpedLevel +
                ", isDailyLogin=" + isDailyLogin +
                ", videoId=" + videoId +
                ", isLoginWithPhone=" + isLoginWithPhone +
                ", name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", testSolvedCount=" + testSolvedCount +
                ", goingtestToPremiumInfo=" + goingtestToPremiumInfo +
                ", isPurchased=" + isPurchased +
                ", isPackagesShown=" + isPackagesShown +
                ", isCreditCardeInfosSend=" + isCreditCardeInfosSend +
                ", mailInfo='" + mailInfo + '\'' +
                ", maxPackageNumber=" + maxPackageNumber +
                ", packageNumber=" + packageNumber +
                ", isPackage1SendedToService=" + isPackage1SendedToService +
                ", isPackage2SendedToService=" + isPackage2SendedToService +
                ", isPackage3SendedToService=" + isPackage3SendedToService +
                ", isPackage4SendedToService=" + isPackage4SendedToService +
                ", package_name='" + package_name + '\'' +
                ", isBillingInfosSend=" + isBillingInfosSend +
                ", cardInfos='" + cardInfos + '\'' +
                ", invoceInfos='" + invoceInfos + '\'' +
                ", package_monthly_price='" + package_monthly_price + '\'' +
                ", package_total_price='" + package_total_price + '\'' +
                ", package_howmuchmonth='" + package_howmuchmonth + '\'' +
                ", package_howmuchminute='" + package_howmuchminute + '\'' +
                ", isCallCenterActive=" + isCallCenterActive +
                ", isCallCenterShowedHome=" + isCallCenterShowedHome +
                ", isVideoWatch=" + isVideoWatch +
                ", isSkypeLinkClicked=" + isSkypeLinkClicked +
                ", inviteCount=" + inviteCount +
                ", inviteTotalGold=" + inviteTotalGold +
                ", incomingToken='" + incomingToken + '\'' +
                ", levelInviteController=" + levelInviteController +
                '}';
    }
}
