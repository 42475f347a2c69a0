/*
 * Response body for the news list trade; it adds no fields to ResMallBody, so only getTradeId,
 * returning the static "NewsList" field, differs.
 */
package app.khl.gdktxtech.merchant.news.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

/**
 * 消息列表
 */
public class ResNewsList extends ResMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "NewsList";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }
}
