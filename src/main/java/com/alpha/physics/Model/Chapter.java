package com.alpha.physics.Model;

public class Chapter {
    // all fields will be resource ID.
    public int chapterHeadingId;
    public int headerId;
    public int contentId;
    // The keywords that describe the chapter in lists and dialogs: its section headers.
    public int chapterKeywordsId;

    public Chapter(int chapterHeadingId, int headerId, int contentId) {
        this.chapterHeadingId = chapterHeadingId;
        this.headerId = headerId;
        this.contentId = contentId;
        this.chapterKeywordsId = headerId;
    }

    public int getChapterHeadingId() {
        return chapterHeadingId;
    }

    public void setChapterHeadingId(int chapterHeadingId) {
        this.chapterHeadingId = chapterHeadingId;
    }

    public int getHeaderId() {
        return headerId;
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }
}
