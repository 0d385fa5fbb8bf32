// Stand-in for the analytics transport's service registration (com.core.run.mes.TMesService, private SDK):
// where and how often the batches of one message id would be sent.
package com.core.run.mes;

public class TMesService {
    public final int id;
    public boolean registered;
    public String url;
    public int time;
    public int limit;

    public TMesService(int id) {
        this.id = id;
    }

    public TMesService register() {
        registered = true;
        return this;
    }

    public TMesService setUrl(String url) {
        this.url = url;
        return this;
    }

    public TMesService setTime(int time) {
        this.time = time;
        return this;
    }

    public TMesService setLimit(int limit) {
        this.limit = limit;
        return this;
    }
}
