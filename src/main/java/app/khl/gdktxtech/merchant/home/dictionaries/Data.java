/*
 * Six fixed home statistic labels; the order-amount labels sit at indexes 3 and 5.
 */
package app.khl.gdktxtech.merchant.home.dictionaries;

public class Data {
    public static final String[] homeDataName = new String[]{
            "待处理订单", "售后申请", "今日订单数", "今日订单额", "本月订单数", "本月订单额"
    };
}
