/*
 * Stand-in for the Applozic chat SDK (com.applozic.mobicomkit.feed.ChannelFeedApiResponse), which
 * no registry here serves: the stand-in chat server's answer when a group can't be created.
 */
package com.applozic.mobicomkit.feed;

public class ChannelFeedApiResponse {

    private final String status;
    private final String errorMessage;

    public ChannelFeedApiResponse(String status, String errorMessage) {
        this.status = status;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "ChannelFeedApiResponse{status='" + status + "', error='" + errorMessage + "'}";
    }
}
