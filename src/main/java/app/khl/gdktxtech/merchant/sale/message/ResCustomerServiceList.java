/*
 * Response body for the CustomerServiceList trade: a total count plus a list of ServicesEntityList
 * entries.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;
import app.khl.gdktxtech.merchant.sale.model.ServicesEntityList;

import java.util.List;

public class ResCustomerServiceList extends ResMallBody {
    public static transient String tradeId ="CustomerServiceList";
    @Override
    public String getTradeId() {
        return tradeId;
    }
    /**
     * total is kept apart from the list, so it need not equal services.size(); services stays null
     * if never set.
     */
    public int total;
    public List<ServicesEntityList> services;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ServicesEntityList> getServices() {
        return services;
    }

    public void setServices(List<ServicesEntityList> services) {
        this.services = services;
    }
}
