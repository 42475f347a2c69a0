/*
 * Request body for the CustomerServiceList trade, sent as an int a and a nested ta object. ta
 * holds four int fields and a further nested w object, which carries a status int; getTradeId
 * returns the static trade id.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

public class ReqCustomerServiceList extends ReqMallBody {
    public static transient String tradeId ="CustomerServiceList";
    @Override
    public String getTradeId() {
        return tradeId;
    }

    // Field names are the serialized request keys
    private int a;
    /**
     * Stays null until setTa is called, because nothing builds a TaBean by default.
     */
    private TaBean ta;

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
     * Static nested, so a TaBean can be created and filled before it is attached to any request.
     */
    public static class TaBean {

        public int li;
        public int ob;
        public int ot;
        public int pa;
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
         * Nested one level deeper, inside TaBean, and holds only a status int; w stays null unless
         * setW is given one.
         */
        public static class WBean {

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
