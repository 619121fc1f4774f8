// Stand-in for the mediation SDK's event callback: receives one event as keyed values
// (-99999987 the event code, -99999985 the result type, other keys the event's data).
package gdt;

import android.util.SparseArray;

public interface AdCallback {
    void apply(SparseArray<Object> event);
}
