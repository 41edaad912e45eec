/*
 * Stand-in for the Applozic chat SDK (com.applozic.mobicommons.people.channel.Channel), which no
 * registry here serves: a group conversation as kept by the stand-in chat server
 * (com.applozic.mobicomkit.StandInChatServer).
 */
package com.applozic.mobicommons.people.channel;

import java.util.ArrayList;
import java.util.List;

public class Channel {

    /** Who may find and join a group. */
    public enum GroupType {
        /** Anyone may find the group and post in it. */
        PUBLIC((short) 1);

        private final Short value;

        GroupType(Short value) {
            this.value = value;
        }

        public Short getValue() {
            return value;
        }
    }

    /** The server's number for the group. */
    private Integer key;
    /** The app's own id for the group, unique on the server. */
    private String clientGroupId;
    private String name;
    /** The user who created the group and may delete it. */
    private String adminKey;
    private Short type;
    private String imageUrl;
    private List<String> members = new ArrayList<>();

    public Channel(Integer key, String clientGroupId, String name, String adminKey, Short type, String imageUrl, List<String> members) {
        this.key = key;
        this.clientGroupId = clientGroupId;
        this.name = name;
        this.adminKey = adminKey;
        this.type = type;
        this.imageUrl = imageUrl;
        this.members = new ArrayList<>(members);
    }

    public Integer getKey() {
        return key;
    }

    public String getClientGroupId() {
        return clientGroupId;
    }

    public String getName() {
        return name;
    }

    public String getAdminKey() {
        return adminKey;
    }

    public List<String> getMembers() {
        return members;
    }
}
