/*
 * Holds the signed-in user's profile, membership state and reward figures as deserialized from the
 * backend, exposed through getters only. MenuAdapter reads memberStatus to decide which home tiles
 * carry a lock.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

/**
 * The user as the backend reports it. A new UserInfo (nothing stored yet) is a non-member.
 */
public class UserInfo implements Serializable {
    private String uuid;
    private String nikeName;
    private String iconPath;
    private boolean visitor;
    /**
     * "1" = member; anything else (null included) is not.
     */
    private String memberStatus;
    /**
     * End of membership, epoch ms.
     */
    private long memberEnd;
    private int signStatus;
    private double signMoney;
    private double payMoney;
    private int todayCorrectAdCount;
    private int alipayDrawout;

    public String getUuid() {
        return uuid;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public boolean isVisitor() {
        return visitor;
    }

    /**
     * Compare as "1".equals(getMemberStatus()), as MenuAdapter does, which also copes with a null
     * status.
     */
    public String getMemberStatus() {
        return memberStatus;
    }

    public long getMemberEnd() {
        // 0 when the backend sent no end time.
        return memberEnd;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public double getSignMoney() {
        return signMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public int getTodayCorrectAdCount() {
        return todayCorrectAdCount;
    }

    public int getAlipayDrawout() {
        return alipayDrawout;
    }
}
