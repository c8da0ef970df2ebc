/*
 * Adapts a list of ItemScore to rows with two text views: the item's id text goes in the title
 * view and its name text in the score view. Rows are inflated from the constructor's layout only
 * when none is recycled, and the ViewHolder kept in the tag returns with a recycled row.
 */
package net.brareria.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import can.vivaafrica.can2017.R;

import java.util.List;

import net.brareria.item.ItemScore;

/**
 * Binds ItemScore entries, the feed items, to rows showing the title (the id field) and the
 * description (the name field).
 */
public class ScoreAdapter extends ArrayAdapter<ItemScore> {

	private Activity activity;
	private List<ItemScore> items;
	private int row;
	private ItemScore objAllBean;

	public ScoreAdapter(final Activity act, final int resource,
			final List<ItemScore> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.items = arrayList;
	}

	public class ViewHolder {
		public TextView txt_title;
		public TextView txt_score;
	}

	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent) {

		View vi = convertView;
		ViewHolder holder;

		if (convertView == null) {

			final LayoutInflater inflater = (LayoutInflater) this.activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vi = inflater.inflate(this.row, null);

			holder = new ViewHolder();
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		// A null list or a position past the end returns the row unchanged, so a recycled row
		// keeps the text of its earlier binding.
		if ((this.items == null)
				|| ((position + 1) > this.items.size())) {
			return vi;
		}

		this.objAllBean = this.items.get(position);

		// Both views are looked up in this row on every bind, so the holder's fields always point
		// at the row's own views.
		holder.txt_title = (TextView) vi.findViewById(R.id.winsec);
		holder.txt_score = (TextView) vi.findViewById(R.id.text_score1);
		holder.txt_title.setText(this.objAllBean.getCategoryId().toString());
		holder.txt_score.setText(this.objAllBean.getCategoryName().toString());
		return vi;
	}
}
