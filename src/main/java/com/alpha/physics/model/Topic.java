package com.alpha.physics.model;

import com.alpha.physics.Model.Chapter;

/**
 * A topic chapter as the older screen com.alpha.physics.TopicsViewActivity reads it: the app's
 * {@link Chapter} with its three resource ids under the names that screen uses.
 */
public class Topic extends Chapter {

    public final int headingRes, headersRes, contentsRes;

    public Topic(int headingRes, int headersRes, int contentsRes) {
        super(headingRes, headersRes, contentsRes);
        this.headingRes = headingRes;
        this.headersRes = headersRes;
        this.contentsRes = contentsRes;
    }
}
