/*
 * One withdrawal ticker entry from the backend: a nickname, a pay time and the amount, the amount
 * kept as text.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

/**
 * One line of the withdrawal ticker: who withdrew how much, how many minutes ago.
 */
public class VideoRewardBarrageInfo implements Serializable {
    private String nikeName;
    private long payTime;
    private String payMoney;

    public String getNikeName() {
        return nikeName;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayMoney() {
        return payMoney;
    }
}
