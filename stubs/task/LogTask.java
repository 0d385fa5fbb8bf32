// Stand-in for the ads SDK v1 view/click log task (bare package task): there is no ad server to log to.
package task;

import vcc.viv.ads.bin.InitializeParameter;

public class LogTask implements Runnable {
    public enum LogType {view, click}

    public LogTask(LogData data, InitializeParameter parameter, Callback callback) {
    }

    @Override
    public void run() {
    }

    public static class LogData {
        public LogType type;
        public String url, zoneId, index, requestId, storeKey, tag, campaignId, bidId;

        public LogData(LogType type, String url, String zoneId, String index, String requestId, String storeKey, String tag, String campaignId, String bidId) {
            this.type = type;
            this.url = url;
            this.zoneId = zoneId;
            this.index = index;
            this.requestId = requestId;
            this.storeKey = storeKey;
            this.tag = tag;
            this.campaignId = campaignId;
            this.bidId = bidId;
        }
    }

    public interface Callback {
    }
}
