/*
 * Binds match-result items to list rows of five TextViews: both teams, the winner, a value read by
 * getMatchResultMom, and the date. getView reuses a recycled row with its tagged ViewHolder or
 * inflates a new one. It skips binding for a null list or an out-of-range position, then looks up
 * the five views and sets each from the matching getter.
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

import net.brareria.imageloader.Imageloader;
import net.brareria.item.ItemAllMatchResult;

public class AllMatchResultListAdapter extends ArrayAdapter<ItemAllMatchResult> {

	private Activity activity;
	private List<ItemAllMatchResult> items;
	private int row;
	/**
	 * Set to the item at the position being bound; shared across calls and replaced each time.
	 */
	private ItemAllMatchResult objAllBean;
	public Imageloader loader;

	public AllMatchResultListAdapter(final Activity act, final int resource,
			final List<ItemAllMatchResult> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.items = arrayList;
		this.loader = new Imageloader(this.activity);
	}

	public class ViewHolder {
		public TextView txt1_team1;
		public TextView txt1_team2;
		public TextView txt1_winner;
		public TextView txt1_mom;
		public TextView txt1_date;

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

		// position + 1 > size is the same test as position >= size; with 5 items, positions 0 to 4
		// are bound and 5 is returned as is.
		if ((this.items == null)
				|| ((position + 1) > this.items.size())) {
			return vi;
		}

		this.objAllBean = this.items.get(position);
		holder.txt1_team1 = (TextView) vi
				.findViewById(R.id.matchresult_tm1);
		holder.txt1_team2 = (TextView) vi
				.findViewById(R.id.matchresult_tm2);
		holder.txt1_winner = (TextView) vi
				.findViewById(R.id.matchresult_win);
		holder.txt1_mom = (TextView) vi.findViewById(R.id.matchresult_mom);
		holder.txt1_date = (TextView) vi
				.findViewById(R.id.matchresult_date);

		// Every getter here must return non-null, since toString() is called on each result before
		// setText.
		holder.txt1_team1.setText(this.objAllBean.getMatchResultTeam1()
				.toString());
		holder.txt1_team2.setText(this.objAllBean.getMatchResultTeam2()
				.toString());
		holder.txt1_winner.setText(this.objAllBean.getMatchResultWinner()
				.toString());
		holder.txt1_mom.setText(this.objAllBean.getMatchResultMom()
				.toString());
		holder.txt1_date.setText(this.objAllBean.getMatchResultDate()
				.toString());

		return vi;
	}
}
