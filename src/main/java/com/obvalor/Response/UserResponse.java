/*
 * Holds the signed-in user's profile as Gson reads it from a reply, and carries it between Android
 * components as a Parcelable. Gson fills the private fields by their @SerializedName keys. Callers
 * can only read the values, through the getters, because the class has no setters. Parceling
 * writes all 27 strings in declaration order, and CREATOR rebuilds the object through the
 * protected constructor.
 */
package com.obvalor.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile, as login and profile replies send it. Every value is a string:
 * flags such as isEmailVerified, ghostMode and anonymous are "0" or "1", and dob is "0000-00-00"
 * when unset. UserPreferences keeps it as JSON, and DetailResponse parcels it. The Parcel
 * constructor reads the fields in the order writeToParcel writes them.
 */
public class UserResponse implements Parcelable {

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild parcelled objects,
     * so this name and modifier must stay as they are.
     */
    public static final Creator<UserResponse> CREATOR = new Creator<UserResponse>() {
        @Override
        public UserResponse createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which must consume exactly the strings
            // writeToParcel produced.
            return new UserResponse(in);
        }

        @Override
        public UserResponse[] newArray(int size) {
            // The array comes back filled with nulls, and the framework fills its slots
            // afterwards.
            return new UserResponse[size];
        }
    };
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("encrypted_id")
    private String encryptedId;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("country_code")
    private String countryCode;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("city_id")
    private String cityId;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("anonymous")
    private String anonymous;
    @Expose
    @SerializedName("unique_code")
    private String uniqueCode;
    @Expose
    @SerializedName("ghost_mode")
    private String ghostMode;
    @Expose
    @SerializedName("is_email_verified")
    private String isEmailVerified;
    @Expose
    @SerializedName("time_format")
    private String timeFormat;
    @Expose
    @SerializedName("date_format")
    private String dateFormat;
    /**
     * The key is literally "X-Auth-Token", as in LoginResponse.
     */
    @Expose
    @SerializedName("X-Auth-Token")
    private String XAuthToken;
    @Expose
    @SerializedName("last_payment_method_id")
    private String lastPaymentMethodId;
    @Expose
    @SerializedName("last_billing_address_id")
    private String lastBillingAddressId;
    @Expose
    @SerializedName("last_billing_address")
    private String lastBillingAddress;
    @Expose
    @SerializedName("address_tag")
    private String addressTag;
    @Expose
    @SerializedName("referral_code")
    private String referralCode;
    @Expose
    @SerializedName("lang_id")
    private String langId;
    @Expose
    @SerializedName("user_type")
    private String userType;
    @Expose
    @SerializedName("wallet_pin")
    private String walletPin;

    /**
     * Gives Gson a no-argument constructor, so every field starts null and only the keys present
     * in the JSON get set.
     */
    public UserResponse() {
    }

    /**
     * Each read takes the next string from the parcel, so its position has to match
     * writeToParcel's. Inserting a field in only one of the two lists shifts every later value
     * into the wrong field without any error.
     */
    protected UserResponse(Parcel in) {
        id = in.readString();
        encryptedId = in.readString();
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        phone = in.readString();
        address = in.readString();
        countryCode = in.readString();
        country = in.readString();
        image = in.readString();
        cityId = in.readString();
        dob = in.readString();
        anonymous = in.readString();
        uniqueCode = in.readString();
        ghostMode = in.readString();
        isEmailVerified = in.readString();
        timeFormat = in.readString();
        dateFormat = in.readString();
        // Reads in the same slot, 19th of 27, where writeToParcel writes XAuthToken.
        XAuthToken = in.readString();
        lastPaymentMethodId = in.readString();
        lastBillingAddressId = in.readString();
        lastBillingAddress = in.readString();
        addressTag = in.readString();
        referralCode = in.readString();
        langId = in.readString();
        userType = in.readString();
        // walletPin is the last value read, matching the last write, so new fields belong after it
        // in both methods.
        walletPin = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getEncryptedId() {
        return encryptedId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        return country;
    }

    public String getImage() {
        return image;
    }

    public String getCityId() {
        return cityId;
    }

    /**
     * Returns the raw string; callers must treat the unset form described on the class as "no
     * date" before parsing it.
     */
    public String getDob() {
        return dob;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public String getGhostMode() {
        return ghostMode;
    }

    public String getIsEmailVerified() {
        return isEmailVerified;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getXAuthToken() {
        return XAuthToken;
    }

    public String getLastPaymentMethodId() {
        return lastPaymentMethodId;
    }

    public String getLastBillingAddressId() {
        return lastBillingAddressId;
    }

    public String getLastBillingAddress() {
        return lastBillingAddress;
    }

    public String getAddressTag() {
        return addressTag;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getLangId() {
        return langId;
    }

    public String getUserType() {
        return userType;
    }

    public String getWalletPin() {
        return walletPin;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so fields missing from the
        // reply survive the round trip as null.
        dest.writeString(id);
        dest.writeString(encryptedId);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(countryCode);
        dest.writeString(country);
        dest.writeString(image);
        dest.writeString(cityId);
        dest.writeString(dob);
        dest.writeString(anonymous);
        dest.writeString(uniqueCode);
        dest.writeString(ghostMode);
        dest.writeString(isEmailVerified);
        dest.writeString(timeFormat);
        dest.writeString(dateFormat);
        dest.writeString(XAuthToken);
        dest.writeString(lastPaymentMethodId);
        dest.writeString(lastBillingAddressId);
        dest.writeString(lastBillingAddress);
        dest.writeString(addressTag);
        dest.writeString(referralCode);
        dest.writeString(langId);
        dest.writeString(userType);
        // The last write, paired with the last read in the Parcel constructor.
        dest.writeString(walletPin);
    }
}
