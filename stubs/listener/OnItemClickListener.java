// Stand-in for the picture selector's item click listener.
package listener;

public interface OnItemClickListener {
    void onItemClick(int position, Object item);
}
