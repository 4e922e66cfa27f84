package com.torvelio.jfps.ui.order.bean;

/**
 * One section of the review form, sent as JSON: its rating, text and picture paths.
 */
public class UploadEvaluationBean {

    private String rec_id;
    private String scores;
    private String content;
    // picture paths joined by ","
    private String image;

    public UploadEvaluationBean(String rec_id, String scores) {
        this.rec_id = rec_id;
        this.scores = scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
