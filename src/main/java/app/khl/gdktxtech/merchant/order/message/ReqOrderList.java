/*
 * Request body for the order list trade: a top-level order type, plus nested query objects holding
 * paging, ordering and a status filter. HomeOrderFragmentList builds one for each page it loads,
 * setting the type from the list and the status from its mapped tab value.
 */
package app.khl.gdktxtech.merchant.order.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 订单列表
 */
public class ReqOrderList extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "OrderList";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    // 订单类型
    private int a;
    // 查询条件
    private TaBean ta;

    /**
     * Order type; the fragment copies its own type here, and also stamps that type onto each
     * returned row.
     */
    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public TaBean getTa() {
        return ta;
    }

    public void setTa(TaBean ta) {
        this.ta = ta;
    }

    /**
     * Query block holding the page number, the page size, the two ordering fields and the where
     * clause.
     */
    public static class TaBean {
        // 页码
        public int pa;
        // 每页条数
        public int li;
        /**
         * Both ob and ot are set to 1 by the fragment for every request.
         */
        public int ob;
        public int ot;
        private WBean w;

        public int getPa() {
            return pa;
        }

        public void setPa(int pa) {
            this.pa = pa;
        }

        public int getLi() {
            return li;
        }

        public void setLi(int li) {
            this.li = li;
        }

        public int getOb() {
            return ob;
        }

        public void setOb(int ob) {
            this.ob = ob;
        }

        public int getOt() {
            return ot;
        }

        public void setOt(int ot) {
            this.ot = ot;
        }

        public WBean getW() {
            return w;
        }

        public void setW(WBean w) {
            this.w = w;
        }

        /**
         * Where clause with the single status filter; a value of 0 comes from a tab index that had
         * no mapping.
         */
        public static class WBean {
            // 订单状态
            private int status;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
