/*
 * Response body for the CustomerServiceDetails trade: an id string plus one HomeSaleListEntity
 * holding the service record, both null until set.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;

public class ResCustomerServiceDetails extends ResMallBody {
    public static transient String tradeId ="CustomerServiceDetails";

    @Override
    public String getTradeId() {
        return tradeId;
    }
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * getService hands back the stored instance itself, so changes made through its bindable
     * setters are seen here too.
     */
    private HomeSaleListEntity service;

    public HomeSaleListEntity getService() {
        return service;
    }

    public void setService(HomeSaleListEntity service) {
        this.service = service;
    }


}
