/*
 * Stand-in for the Applozic chat SDK (com.applozic.mobicomkit.api.people.ChannelInfo), which no
 * registry here serves: what an AlChannelCreateAsyncTask asks the stand-in chat server to create.
 */
package com.applozic.mobicomkit.api.people;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a group's name, members, type, image URL and client group id; a null member list becomes
 * an empty one.
 */
public class ChannelInfo {

    private final String groupName;
    private final List<String> groupMemberList;
    private int type;
    private String imageUrl;
    private String clientGroupId;

    public ChannelInfo(String groupName, List<String> groupMemberList) {
        this.groupName = groupName;
        this.groupMemberList = groupMemberList == null ? new ArrayList<String>() : groupMemberList;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<String> getGroupMemberList() {
        return groupMemberList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getClientGroupId() {
        return clientGroupId;
    }

    public void setClientGroupId(String clientGroupId) {
        this.clientGroupId = clientGroupId;
    }
}
