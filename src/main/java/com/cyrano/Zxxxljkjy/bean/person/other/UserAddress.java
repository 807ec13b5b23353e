/*
 * Carries one address record both ways: Gson parses replies into it through field names and
 * annotations, and the app's own code uses the constructors and accessors. The setters store
 * values unchanged, with no validation of the phone number, area or address text.
 */
package com.cyrano.Zxxxljkjy.bean.person.other;

import com.google.gson.annotations.SerializedName;

/**
 * A delivery address, from the server's address list and kept in the local database;
 * the one with isDefault set is used for orders.
 */
public class UserAddress {

    /**
     * Gson fills the id from either an "id" or an "address_id" key, so replies using either name
     * map to this field; when the object is written back out as JSON, the key is "id".
     */
    @SerializedName(value = "id", alternate = "address_id")
    private Long id;
    private String name;
    @SerializedName("phone_number")
    private String phoneNumber;
    private String area;
    private String address;
    /**
     * The JSON key is "is_default"; a reply without it leaves the flag false, the primitive
     * default, because Gson starts from the no-argument constructor.
     */
    @SerializedName("is_default")
    private boolean isDefault;

    public UserAddress(Long id, String name, String phoneNumber, String area, String address,
            boolean isDefault) {
        this.id = id;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.area = area;
        this.address = address;
        this.isDefault = isDefault;
    }

    public UserAddress() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
