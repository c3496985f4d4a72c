/*
 * Builds a fixed table of 25 Chapter objects from generated Android resource IDs when constructed,
 * and hands them out by index or as the whole array. Each Chapter receives a heading string ID, a
 * header array ID and a content array ID with matching numeric suffixes.
 */
package com.alpha.physics.Model;

import com.alpha.physics.R;

public class Topics {

    /**
     * Sized to exactly the 25 entries the constructor fills, so no slot stays null after
     * construction.
     */
    private Chapter[] mChapters = new Chapter[25];
    public Topics() {
        mChapters[0] = new Chapter(R.string.chapterHeading_0, R.array.header_0, R.array.content_0);
        mChapters[1] = new Chapter(R.string.chapterHeading_1, R.array.header_1, R.array.content_1);
        // From this slot on, the resource suffix is one higher than the index: slot 2 uses _3,
        // slot 24 uses _25, and no _2 resources are referenced.
        mChapters[2] = new Chapter(R.string.chapterHeading_3, R.array.header_3, R.array.content_3);
        mChapters[3] = new Chapter(R.string.chapterHeading_4, R.array.header_4, R.array.content_4);
        mChapters[4] = new Chapter(R.string.chapterHeading_5, R.array.header_5, R.array.content_5);
        mChapters[5] = new Chapter(R.string.chapterHeading_6, R.array.header_6, R.array.content_6);
        mChapters[6] = new Chapter(R.string.chapterHeading_7, R.array.header_7, R.array.content_7);
        mChapters[7] = new Chapter(R.string.chapterHeading_8, R.array.header_8, R.array.content_8);
        mChapters[8] = new Chapter(R.string.chapterHeading_9, R.array.header_9, R.array.content_9);
        mChapters[9] = new Chapter(R.string.chapterHeading_10, R.array.header_10, R.array.content_10);
        mChapters[10] = new Chapter(R.string.chapterHeading_11, R.array.header_11, R.array.content_11);
        mChapters[11] = new Chapter(R.string.chapterHeading_12, R.array.header_12, R.array.content_12);
        mChapters[12] = new Chapter(R.string.chapterHeading_13, R.array.header_13, R.array.content_13);
        mChapters[13] = new Chapter(R.string.chapterHeading_14, R.array.header_14, R.array.content_14);
        mChapters[14] = new Chapter(R.string.chapterHeading_15, R.array.header_15, R.array.content_15);
        mChapters[15] = new Chapter(R.string.chapterHeading_16,R.array.header_16,R.array.content_16);
        mChapters[16] = new Chapter(R.string.chapterHeading_17, R.array.header_17, R.array.content_17);
        mChapters[17] = new Chapter(R.string.chapterHeading_18, R.array.header_18, R.array.content_18);
        mChapters[18] = new Chapter(R.string.chapterHeading_19, R.array.header_19, R.array.content_19);
        mChapters[19] = new Chapter(R.string.chapterHeading_20, R.array.header_20, R.array.content_20);
        mChapters[20] = new Chapter(R.string.chapterHeading_21, R.array.header_21, R.array.content_21);
        mChapters[21] = new Chapter(R.string.chapterHeading_22, R.array.header_22, R.array.content_22);
        mChapters[22] = new Chapter(R.string.chapterHeading_23, R.array.header_23, R.array.content_23);
        mChapters[23] = new Chapter(R.string.chapterHeading_24, R.array.header_24, R.array.content_24);
        mChapters[24] = new Chapter(R.string.chapterHeading_25, R.array.header_25, R.array.content_25);


    }

    /**
     * Indexes the array directly; any i outside 0 to 24 throws ArrayIndexOutOfBoundsException.
     */
    public Chapter getChapter(int i){
        return mChapters[i];
    }

    /**
     * Returns the internal array, not a copy, so a caller that replaces an element changes what
     * getChapter returns later.
     */
    public Chapter[] getChapterArray(){
        return mChapters;
    }

    //---------get array length-------
   public int getChapterLength(){
        // Always 25, since the array is created once at that size and never replaced.
        return mChapters.length;
    }
}
