/*
 * Reply for the courier company list under "CourierCompanyList"; it holds CompanyList entries with
 * an id and name, read through getters.
 */
package app.khl.gdktxtech.merchant.login.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

import java.util.List;

/**
 * 物流公司列表
 */
public class ResCourierCompanyList extends ResMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "CourierCompanyList";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    /**
     * Stays null if the reply carries no list, so callers should check before iterating.
     */
    public List<CompanyList> list;

    public List<CompanyList> getList() {
        return list;
    }

    /**
     * 物流公司
     */
    public static class CompanyList {
        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
