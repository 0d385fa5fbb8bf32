// Stand-in for firebase-dynamic-links (not served): the link is the intent's data, handed to the
// listeners added on the returned Task once per intent (a pending link is used up when it is read);
// an intent without data, or one already read, gives a null result.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();
    private final Set<Intent> read = Collections.newSetFromMap(new WeakHashMap<>());

    public static FirebaseDynamicLinks getInstance() { return INSTANCE; }

    public synchronized Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        if (intent == null || intent.getData() == null || !read.add(intent)) return Tasks.forResult(null);
        return Tasks.forResult(new PendingDynamicLinkData(intent.getData()));
    }
}
