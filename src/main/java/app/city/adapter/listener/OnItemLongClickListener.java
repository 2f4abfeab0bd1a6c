/*
 * Item long-click callback whose result tells Android whether the long click was consumed.
 */
package app.city.adapter.listener;

public interface OnItemLongClickListener<T> {

    boolean onItemLongClick(T data, int position);
}
