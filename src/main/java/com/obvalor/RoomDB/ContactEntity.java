package com.obvalor.RoomDB;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One address of a device contact: a row holds either an email or a phone, and several rows can
 * share the same contactId.
 */
@Entity(tableName = "contact_table")
public class ContactEntity {

    // 0 until inserted; the insert lets SQLite pick the key.
    @PrimaryKey(autoGenerate = true)
    int id;
    @ColumnInfo(name = "contact_id")
    String contactId;
    @ColumnInfo(name = "name")
    String name;
    @ColumnInfo(name = "email")
    String email;
    @ColumnInfo(name = "phone")
    String phone;
    // Server id of the matched user, used to open a chat with them.
    @ColumnInfo(name = "user_id")
    String userId;
    @ColumnInfo(name = "image")
    String image;
    // True when the server knows this address as a registered user.
    @ColumnInfo(name = "is_synced")
    boolean isSynced;
    @ColumnInfo(name = "is_invited")
    boolean isInvited;
    // True for an email row, false for a phone row; picks mail or SMS for the invite.
    @ColumnInfo(name = "is_email_contact")
    boolean isEmailContact;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    public boolean getIsInvited() {
        return isInvited;
    }

    public void setIsInvited(boolean isInvited) {
        this.isInvited = isInvited;
    }

    public boolean getIsEmailContact() {
        return isEmailContact;
    }

    public void setIsEmailContact(boolean isEmailContact) {
        this.isEmailContact = isEmailContact;
    }
}
