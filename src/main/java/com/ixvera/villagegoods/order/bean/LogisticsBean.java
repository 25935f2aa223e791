/*
 * Holds the tracking record of one shipment: the courier's logo and name, the tracking code, and a
 * list of Traces. Each Trace pairs a station text with the time it was logged, both as strings.
 */
package com.ixvera.villagegoods.order.bean;

import java.util.List;

/** Bean the app reads from the server's JSON (fields as the server names them). */
public class LogisticsBean {
    private String logo;
    private String name;
    private String logisticCode;
    private List<Traces> traces;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public List<Traces> getTraces() {
        return traces;
    }

    public static class Traces {
        private String acceptStation;
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }
    }

}
