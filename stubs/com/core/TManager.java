// Stand-in for the analytics transport (com.core.TManager, private SDK). It keeps every event it is given and,
// once a service is registered for the event's id, serialises the waiting events with the parser into a batch
// when the event is forced or the service's limit is reached. It sends nothing: the batches are kept.
package com.core;

import android.content.Context;

import com.core.run.child.Parser;
import com.core.run.mes.TMesData;
import com.core.run.mes.TMesService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TManager {
    private static TManager instance;
    private Parser parser;
    private final List<TMesData> events = new ArrayList<>();
    private final List<TMesData> pending = new ArrayList<>();
    private final Map<Integer, TMesService> services = new LinkedHashMap<>();
    private final List<byte[]> batches = new ArrayList<>();

    public static synchronized TManager getInstance(Context context) {
        if (instance == null) instance = new TManager();
        return instance;
    }

    public synchronized void setParser(Parser parser) {
        this.parser = parser;
    }

    public synchronized void action(TMesData data) {
        events.add(data);
        pending.add(data);
        TMesService service = services.get(data.id);
        if (service != null && (data.force || pending.size() >= service.limit)) flush(data.id);
    }

    public synchronized void action(TMesService service) {
        if (service.registered) services.put(service.id, service);
        else services.remove(service.id);
    }

    /** Every event given so far, in order. */
    public synchronized List<TMesData> getEvents() {
        return new ArrayList<>(events);
    }

    /** The serialised batches, in order. */
    public synchronized List<byte[]> getBatches() {
        return new ArrayList<>(batches);
    }

    private void flush(int id) {
        if (parser == null) return;
        List<TMesData> batch = new ArrayList<>();
        for (TMesData d : pending) if (d.id == id) batch.add(d);
        pending.removeAll(batch);
        batches.add(parser.parse(batch));
    }
}
