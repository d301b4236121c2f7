/*
 * Bundles a list of BannerData, a list of NoticeData and one contract amount in a single object.
 */
package com.evleza.data.model;

import java.util.List;

public class BannerAndNoticeData {
    public List<BannerData> bannerList;
    public List<NoticeData> noticeList;
    public double contractAmount;
}
