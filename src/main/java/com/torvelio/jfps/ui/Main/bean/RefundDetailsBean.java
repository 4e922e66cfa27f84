/*
 * Holds a refund's order number, store, amount paid, refund type and refusal reason in one info
 * object, along with a list of process steps that each pair a name with a time string. Everything
 * is read-only text, and the step list keeps the order it was given in.
 */
package com.torvelio.jfps.ui.Main.bean;

import java.util.List;

/**
 * A refund with its steps.
 */
public class RefundDetailsBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String order_sn;
        private String store_name;
        private String pay_money;
        private String refund_type;
        private String refuse_reason;
        private List<ProcessBean> process;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public List<ProcessBean> getProcess() {
            return process;
        }

        /**
         * The time is kept as the string received; nothing here parses or sorts it.
         */
        public static class ProcessBean {
            private String name;
            private String time;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
