/*
 * Bundles a message's live id, content, sender and tag into public, mutable fields.
 */
package com.pridelio.mall.livehttp.model;

public class SendMessageRequest {
    public String liveId;
    public LiveUser liveUser;
    public String content;
    public String tag;
    /**
     * The parameter order (liveId, content, liveUser, tag) differs from the field order, so
     * callers must follow this signature.
     */
    public SendMessageRequest(String liveId, String content, LiveUser liveUser, String tag){
        this.liveId = liveId;
        this.liveUser = liveUser;
        this.content = content;
        this.tag = tag;
    }
}
