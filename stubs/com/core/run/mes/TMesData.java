// Stand-in for the analytics transport's event message (com.core.run.mes.TMesData, private SDK).
package com.core.run.mes;

public class TMesData {
    public final int id;
    public boolean force;
    public Object data;
    public String clazz;
    public long track;

    public TMesData(int id) {
        this.id = id;
    }

    public TMesData setForce(boolean force) {
        this.force = force;
        return this;
    }

    public TMesData setData(Object data) {
        this.data = data;
        return this;
    }

    public TMesData setClazz(String clazz) {
        this.clazz = clazz;
        return this;
    }

    public TMesData setTrack(long track) {
        this.track = track;
        return this;
    }
}
