/*
 * Plain holder for eleven int settings that ConfigBaseBean keeps under its baoqu field. Each one
 * is read and written through its own getter and setter, with no checks and no derived values.
 * Because every field is a primitive int, a value that was never set reads as 0, never null. A
 * reader therefore cannot tell an explicit 0 from an absent value.
 */
package com.lorrabex.bbpig.databean.configbean;

public class BQGameConfigBean {
    private int gameListExpressFeed;
    private int rewardVideo;
    private int fullVideo;
    private int expressInteraction;
    private int expressBanner;
    private int gameEndExpressFeedAd;
    private int gameLoad;
    /**
     * Spelled with a lowercase l, unlike gameListExpressFeed. Any by-name mapping, such as Gson's
     * default, matches the key exactly as written here.
     */
    private int gamelistExpressInteraction;
    /**
     * Like the other two probability ints, this is stored as given with no range check. A value
     * such as 150 or -5 reaches callers unchanged.
     */
    private int rewardAdProbability;
    private int bannerAdProbability;
    private int expressInterAdProbability;

    public int getGameListExpressFeed() {
        return gameListExpressFeed;
    }

    public void setGameListExpressFeed(int gameListExpressFeed) {
        this.gameListExpressFeed = gameListExpressFeed;
    }

    public int getRewardVideo() {
        return rewardVideo;
    }

    public void setRewardVideo(int rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    public int getFullVideo() {
        return fullVideo;
    }

    public void setFullVideo(int fullVideo) {
        this.fullVideo = fullVideo;
    }

    public int getExpressInteraction() {
        return expressInteraction;
    }

    public void setExpressInteraction(int expressInteraction) {
        this.expressInteraction = expressInteraction;
    }

    public int getExpressBanner() {
        return expressBanner;
    }

    public void setExpressBanner(int expressBanner) {
        this.expressBanner = expressBanner;
    }

    public int getGameEndExpressFeedAd() {
        return gameEndExpressFeedAd;
    }

    public void setGameEndExpressFeedAd(int gameEndExpressFeedAd) {
        this.gameEndExpressFeedAd = gameEndExpressFeedAd;
    }

    public int getGameLoad() {
        return gameLoad;
    }

    public void setGameLoad(int gameLoad) {
        this.gameLoad = gameLoad;
    }

    public int getGamelistExpressInteraction() {
        return gamelistExpressInteraction;
    }

    public void setGamelistExpressInteraction(int gamelistExpressInteraction) {
        this.gamelistExpressInteraction = gamelistExpressInteraction;
    }

    public int getRewardAdProbability() {
        return rewardAdProbability;
    }

    public void setRewardAdProbability(int rewardAdProbability) {
        this.rewardAdProbability = rewardAdProbability;
    }

    public int getBannerAdProbability() {
        return bannerAdProbability;
    }

    public void setBannerAdProbability(int bannerAdProbability) {
        this.bannerAdProbability = bannerAdProbability;
    }

    public int getExpressInterAdProbability() {
        return expressInterAdProbability;
    }

    public void setExpressInterAdProbability(int expressInterAdProbability) {
        this.expressInterAdProbability = expressInterAdProbability;
    }
}
