/*
 * Pairs a friend's name with a mobile number; the constructor sets both once, and with no setters
 * they are only read afterwards.
 */
package com.renvolin;

public class CFriendMobileNumber {
    private String m_FriendName;
    private String m_FriendMobNumber;

    public String Get_FriendName() {
        return this.m_FriendName;
    }

    public String Get_FriendMobNumber() {
        return this.m_FriendMobNumber;
    }

    public CFriendMobileNumber(String name, String number) {
        this.m_FriendName = name;
        this.m_FriendMobNumber = number;
    }
}
