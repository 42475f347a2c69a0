/*
 * Holds view state for an order screen as bindable fields, and provides lookups that map an
 * order's type and status codes to a label, a text color, the visibility of the bottom bars, and a
 * delivery-mode label. Setters for the @Bindable fields call notifyPropertyChanged so bound views
 * update, while deliveryMode, id and isRefresh have plain setters that notify nothing. The lookup
 * methods read only their arguments and never the instance fields, which is why
 * HomeOrderListEntity can call them on a throwaway instance. Type 1 selects one status table and
 * every other type selects a second one.
 */
package app.khl.gdktxtech.merchant.order.model;

import android.content.Context;
import android.databinding.Bindable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.khl.gdktxtech.app.adapter.AdapterType;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class HomeOrderModel extends AdapterType {
    private boolean isRefresh;
    private int position1;
    private int position2;

    @Bindable
    public int getBuyingType() {
        return buyingType;
    }

    public void setBuyingType(int buyingType) {
        this.buyingType = buyingType;
        notifyPropertyChanged(BR.buyingType);
    }

    private int buyingType;

    private int deliveryMode;

    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    private int serviceDX;

    @Bindable
    public int getServiceDX() {
        return serviceDX;
    }

    public void setServiceDX(int serviceDX) {
        this.serviceDX = serviceDX;
        notifyPropertyChanged(BR.serviceDX);
    }

    private int serviceCT;

    @Bindable
    public int getServiceCT() {
        return serviceCT;
    }

    public void setServiceCT(int serviceCT) {
        this.serviceCT = serviceCT;
        notifyPropertyChanged(BR.serviceCT);
    }

    private int orderDF;

    @Bindable
    public int getOrderDF() {
        return orderDF;
    }

    public void setOrderDF(int orderDF) {
        this.orderDF = orderDF;
        notifyPropertyChanged(BR.orderDF);
    }

    private int orderDC;

    @Bindable
    public int getOrderDC() {
        return orderDC;
    }

    public void setOrderDC(int orderDC) {
        this.orderDC = orderDC;
        notifyPropertyChanged(BR.orderDC);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    private int status;

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    private int type;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Bindable
    public int getPosition1() {
        return position1;
    }

    public void setPosition1(int position1) {
        this.position1 = position1;
        notifyPropertyChanged(BR.position1);
    }

    @Bindable
    public int getPosition2() {
        return position2;
    }

    public void setPosition2(int position2) {
        this.position2 = position2;
        notifyPropertyChanged(BR.position2);
    }

    /**
     * Returns an empty string for any status missing from the chosen table, for example type 1
     * with status 8, or type 2 with status 7. Type 1 covers codes 1 to 7, 9 and 10, and codes 2
     * and 9 give the same label. Other types cover codes 1 to 6, and codes 2 to 6 name different
     * states there than under type 1.
     */
    public String getStatusStringCalc(int type, int status) {
        String statusStr = "";
        if (type == 1) {
            switch (status) {
                case 1:
                    statusStr = "待支付";
                    break;
                case 2:
                    statusStr = "待发货";
                    break;
                case 3:
                    statusStr = "已发货";
                    break;
                case 4:
                    statusStr = "已收货";
                    break;
                case 5:
                    statusStr = "已完成";
                    break;
                case 6:
                    statusStr = "已取消";
                    break;
                case 7:
                    statusStr = "待成团";
                    break;
                case 9:
                    statusStr = "待发货";
                    break;
                case 10:
                    statusStr = "取消中";
                    break;
            }
        } else {
            // Every type other than 1 lands here, including 0 and negative values.
            switch (status) {
                case 1:
                    statusStr = "待支付";
                    break;
                case 2:
                    statusStr = "待消费";
                    break;
                case 3:
                    statusStr = "已消费";
                    break;
                case 4:
                    statusStr = "已完成";
                    break;
                case 5:
                    statusStr = "已取消";
                    break;
                case 6:
                    statusStr = "待成团";
                    break;
            }
        }
        return statusStr;
    }

    /**
     * Resolves a color resource through ContextCompat, so context must be a usable Context. Unlike
     * getStatusStringCalc, an unknown status is never left empty: the default branch in each table
     * returns gray.
     */
    public int getTextColor(Context context, int type, int status) {
        if (type == 1) {
            switch (status) {
                case 1:
                    return ContextCompat.getColor(context, R.color.text_pink);
                case 2:
                    return ContextCompat.getColor(context, R.color.font_orange);
                // Statuses 6 and 5 fall through to the same gray.
                case 6:
                case 5:
                    return ContextCompat.getColor(context, R.color.font_gray);
                case 3:
                    return ContextCompat.getColor(context, R.color.text_green);
                case 4:
                    return ContextCompat.getColor(context, R.color.font_light_green);
                // Codes 9 and 10 reuse the orange of status 2; under type 1, code 9 also shares
                // its label with code 2.
                case 9:
                    return ContextCompat.getColor(context, R.color.font_orange);
                case 10:
                    return ContextCompat.getColor(context, R.color.font_orange);
                // Code 7 is the only blue status under type 1; the second table uses blue for code
                // 6, whose label matches type 1's code 7.
                case 7:
                    return ContextCompat.getColor(context, R.color.font_blue);
                default:
                    return ContextCompat.getColor(context, R.color.font_gray);
            }
        } else {
            switch (status) {
                case 1:
                    return ContextCompat.getColor(context, R.color.text_pink);
                case 2://待消费
                    return ContextCompat.getColor(context, R.color.font_orange);
                case 3://已消费
                    return ContextCompat.getColor(context, R.color.text_green);
                case 5://已取消
                case 4://已完成
                    return ContextCompat.getColor(context, R.color.font_gray);
                case 6:
                    return ContextCompat.getColor(context, R.color.font_blue);
                default:
                    return ContextCompat.getColor(context, R.color.font_gray);
            }
        }
    }

    // The isShowBottomBar methods return a View visibility value.
    public int isShowBottomBar1(int type, int status) {
        // Only type 2 with status 2 shows this bar: type 2 with status 2 returns VISIBLE, and type
        // 1 with status 2 returns GONE.
        if (type == 2) {
            if (status == 2) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        } else {
            return View.GONE;
        }
    }

    /**
     * Type is not read here, so status 1 shows this bar under both tables; both tables use the
     * same label for code 1.
     */
    public int isShowBottomBar2(int type, int status) {
        if (status == 1) {//待支付
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Shown for type 1 with status 2 or 9, the two codes that share one label and one color.
     */
    public int isShowBottomBar3(int type, int status) {
        if (type == 1 && (status == 2 || status == 9)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Shown only for type 1 with status 10; every other type returns GONE whatever the status.
     */
    public int isShowBottomBar4(int type, int status) {
        if (type == 1) {
            if (status == 10) {//取消中
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        } else {
            return View.GONE;
        }
    }

    /**
     * Checks only the status. Its set of 1, 2, 9 and 10 covers every status for which bars 1 to 4
     * can return VISIBLE: bar 1 uses 2, bar 2 uses 1, bar 3 uses 2 and 9, and bar 4 uses 10.
     */
    public int isShowBottomBarAll(int type, int status) {
        if (status == 1 ||
                status == 2 || status == 10 ||
                status == 9) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Maps delivery codes 1 to 7 to labels; any other code, including 0, returns an empty string.
     * The result depends only on the argument, not on the deliveryMode field or on type and
     * status.
     */
    public String getDelivery(int delivery) {
        String statusStr = "";
        switch (delivery) {
            case 1:
                statusStr = "快递配送";
                break;
            case 2:
                statusStr = "社区标准";
                break;
            case 3:
                statusStr = "社区自提";
                break;
            case 4:
                statusStr = "社区极速";
                break;
            case 5:
                statusStr = "门店自提";
                break;
            case 6:
                statusStr = "上门服务";
                break;
            case 7:
                statusStr = "到店使用";
                break;
        }
        return statusStr;
    }
}
