/*
 * Runs one deferred UI action chosen by kind. target is cast to the type that kind requires, and
 * position carries a week number or a list index. Kinds 0 and 1 switch the home timetable to a new
 * week, and kinds 2 to 8 each send a loss notification through a holder's ad. Any other kind
 * refreshes the adapter items beside a preview position. If target has the wrong type, run throws
 * ClassCastException.
 */
package app.home;

import android.widget.TextView;

import ads.AlarmLossHolder;
import ads.ServiceLossHolder;
import ads.ProviderLossHolder;
import ads.ReceiverLossHolder;
import ads.ConnectionLossHolder;
import ads.SessionLossHolder;
import ads.StreamLossHolder;

import flc.ast.R;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;

import preview.PreviewHolder;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * The argument order is position, kind, target, which differs from the field order, so callers
     * must pass the index first.
     */
    public DispatchRunnable(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        // The type of target depends on kind
        switch (kind) {
            case 0: {
                HomeSubjectCallback callback = (HomeSubjectCallback) this.target;
                // Here the fragment is reached through the callback, while kind 1 holds the
                // fragment directly; the steps that follow are the same.
                TextView weekText = ((FragmentHomeBinding) callback.fragment.mDataBinding).tvWeek;
                // The label is set first. Then the week-change listener gets displayWeek as read
                // before changeWeek runs, together with the new week, and only after that is the
                // timetable switched.
                weekText.setText(callback.fragment.getString(R.string.now_week, position));
                ((FragmentHomeBinding) callback.fragment.mDataBinding).timetable.getWeekChangeListener().onWeekChanged(((FragmentHomeBinding) callback.fragment.mDataBinding).timetable.displayWeek, position);
                ((FragmentHomeBinding) callback.fragment.mDataBinding).timetable.changeWeek(position);
                break;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) this.target;
                TextView weekText = ((FragmentHomeBinding) fragment.mDataBinding).tvWeek;
                weekText.setText(fragment.getString(R.string.now_week, position));
                ((FragmentHomeBinding) fragment.mDataBinding).timetable.getWeekChangeListener().onWeekChanged(((FragmentHomeBinding) fragment.mDataBinding).timetable.displayWeek, position);
                ((FragmentHomeBinding) fragment.mDataBinding).timetable.changeWeek(position);
                break;
            }
            case 2: {
                AlarmLossHolder holder = (AlarmLossHolder) this.target;
                // Kinds 2 to 8 differ only in which holder class is cast; each passes 0, the
                // position and null to sendLossNotification.
                holder.ad.sendLossNotification(0, position, null);
                break;
            }
            case 3: {
                ServiceLossHolder holder = (ServiceLossHolder) this.target;
                holder.ad.sendLossNotification(0, position, null);
                break;
            }
            case 4: {
                ProviderLossHolder holder = (ProviderLossHolder) this.target;
                holder.ad.sendLossNotification(0, position, null);
                break;
            }
            case 5: {
                ReceiverLossHolder holder = (ReceiverLossHolder) this.target;
                holder.ad.sendLossNotification(0, position, null);
                break;
            }
            case 6: {
                ConnectionLossHolder holder = (ConnectionLossHolder) this.target;
                holder.ad.sendLossNotification(0, position, null);
                break;
            }
            case 7: {
                SessionLossHolder holder = (SessionLossHolder) this.target;
                holder.ad.sendLossNotification(0, position, null);
                break;
            }
            case 8: {
                StreamLossHolder holder = (StreamLossHolder) this.target;
                holder.ad.sendLossNotification(0, position, null);
                break;
            }
            // Any kind outside 0 to 8 lands here. Only the neighbours at position - 1 and
            // position + 1 are refreshed, not position itself. The bounds checks skip a neighbour at
            // either end of the list, so position 0 refreshes only 1.
            default: {
                PreviewHolder holder = (PreviewHolder) this.target;
                // Refresh the neighbouring items
                if (position - 1 >= 0) {
                    holder.owner.previewMaterialAdapter.notifyItemChanged(position - 1);
                }
                // With five items and position 2, items 1 and 3 are refreshed; at position 4 only
                // item 3 is.
                if (position + 1 < holder.items.size()) {
                    holder.owner.previewMaterialAdapter.notifyItemChanged(position + 1);
                }
                break;
            }
        }
    }
}
