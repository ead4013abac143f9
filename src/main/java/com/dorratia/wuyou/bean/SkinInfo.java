package com.dorratia.wuyou.bean;

import java.io.Serializable;

/**
 * Entry of HomeListBean's and MediaHisInfo's lists; no member of it is read.
 */
public class SkinInfo implements Serializable {
}
