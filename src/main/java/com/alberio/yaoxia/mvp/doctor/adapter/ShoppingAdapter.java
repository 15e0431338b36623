/*
 * Binds a list of cart lines (ShopList.GoodslistBean) into one of two row layouts, chosen by each
 * bean's item_type. Type 0 rows have a price, a quantity field, minus and plus buttons and a
 * quantity dialog. Type 1 rows show a patient name, a drug-type label and a subtotal. Quantity
 * edits write num, and sometimes subtotal, straight into the bean held in datas, then pass the
 * position and the whole list to NumberChange so the host can recompute totals. Checkbox and item
 * taps are only forwarded by position to CheckChange, which owns the checked state.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ShopList;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

import java.math.BigDecimal;
import java.util.List;

public class ShoppingAdapter extends BaseAdapter {
    /**
     * Scratch quantity for the row minus and plus buttons. It is one field shared by every row, so
     * it holds whatever the last tapped row computed.
     */
    int number = 1;
    Context context;
    List<ShopList.GoodslistBean> datas;
    /**
     * Last rounded line total computed by a click handler, shared across rows the same way as
     * number.
     */
    double subtotal = 0;
    /**
     * Checked for null before every call, so rows work without a CheckChange.
     */
    CheckChange checkChange;
    /**
     * Called without a null check from every quantity path, so a non-null NumberChange is needed
     * once a type 0 row's quantity is changed.
     */
    NumberChange numberChange;
    /**
     * Overwritten with the bound row's buy_weight on every type 0 bind.
     */
    int step = 0;
    Drawable drawable;

    /**
     * The list is kept by reference, so the bean updates made by the click handlers land in the
     * caller's own list.
     */
    public ShoppingAdapter(Context context, List<ShopList.GoodslistBean> datas, NumberChange numberChange, CheckChange checkChange) {
        this.context = context;
        this.datas = datas;
        this.numberChange = numberChange;
        this.checkChange = checkChange;

    }


    /**
     * Click handlers index datas by position when they fire, so after a swap they act on the new
     * list.
     */
    public void setDatas(List<ShopList.GoodslistBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // datas must be non-null before the list is shown.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, so getItemViewType must return 0 or 1 for every item for ListView recycling
        // to stay valid.
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // ListView only passes back a convertView of the same type, so each branch can cast the
        // tag to the holder it created.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            final ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.shopping_item, null);
                viewHolder = new ViewHolder();
                viewHolder.shopping_checkBox1 = convertView.findViewById(R.id.shopping_checkBox1);
                viewHolder.unit = convertView.findViewById(R.id.unit);
                viewHolder.shopping_images = convertView.findViewById(R.id.shopping_images);
                viewHolder.shopping_name = convertView.findViewById(R.id.shopping_name);
                viewHolder.shopping_integral = convertView.findViewById(R.id.shopping_integral);
                viewHolder.shopping_order_jian = convertView.findViewById(R.id.shopping_order_jian);
                viewHolder.order_shopping_num_2 = convertView.findViewById(R.id.order_shopping_num_2);
                viewHolder.shopping_order_jia = convertView.findViewById(R.id.shopping_order_jia);
                viewHolder.totle_price = convertView.findViewById(R.id.totle_price);
                viewHolder.shopping_checkBox2 = convertView.findViewById(R.id.shopping_checkBox2);
                viewHolder.ll1 = convertView.findViewById(R.id.ll1);
                // The holder is stored on the view so a recycled row skips the findViewById
                // lookups.
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();

            }
            // Every handler below captures this bean, so edits go directly into the element of
            // datas at this position.
            final ShopList.GoodslistBean list = datas.get(position);
            step = datas.get(position).getBuy_weight();
            // The checkbox is an ImageView, so the checked state is drawn from the bean on each
            // bind. Flipping it is left to CheckChange followed by a refresh.
            if (datas.get(position).ischeck()) {
                viewHolder.shopping_checkBox1.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xz));
            } else {
                viewHolder.shopping_checkBox1.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_wxz));
            }
            // The default drawable serves as both the placeholder and the error image, so a
            // recycled row never keeps another item's picture while loading.
            Glide.with(context).load(list.getImg()).placeholder(context.getResources().getDrawable(R.drawable.detail_default)).error(context.getResources().getDrawable(R.drawable.detail_default)).into(viewHolder.shopping_images);
            viewHolder.shopping_name.setText(list.getName());
            double price = list.getPrice();
            // A positive price is shown through plain double-to-string concatenation, so 12.5
            // displays as "12.5". Zero or negative prices show a fixed "0.00".
            if (price > 0) {
                viewHolder.shopping_integral.setText(price + "");
            } else {
                viewHolder.shopping_integral.setText("0.00");
            }
            viewHolder.order_shopping_num_2.setText(list.getNum() + "");
            viewHolder.unit.setText(datas.get(position).getUnit());
            // The subtotal is read from the bean, not recomputed, so it is only as current as the
            // last handler that set it.
            viewHolder.totle_price.setText(list.getSubtotal() + "元");

            // Tapping the quantity field opens a dialog for typing or stepping a quantity.
            viewHolder.order_shopping_num_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity at the moment the dialog opens, kept so cancel can restore it.
                    // The field must hold integer text or parseInt throws.
                    final int num = Integer.parseInt(viewHolder.order_shopping_num_2.getText().toString().trim());
                    View view = LayoutInflater.from(context).inflate(R.layout.shop_num_view, null);
                    TextView add = view.findViewById(R.id.plus);
                    Button confirm = view.findViewById(R.id.confirm);
                    Button cancel = view.findViewById(R.id.cancel);
                    TextView sub = view.findViewById(R.id.minus);
                    final EditText number = view.findViewById(R.id.number);
                    // The dialog's field starts with the current quantity, and the cursor is
                    // placed after it.
                    number.setText(viewHolder.order_shopping_num_2.getText().toString().trim());
                    number.setSelection(number.length());
                    add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String num = number.getText().toString().trim();
                            if (!MyStringUtils.isEmptyString(num)) {
                                // Steps up by buy_weight, for example 4 with a buy_weight of 2
                                // gives 6. The bean's num is written and the host is notified
                                // right away, before confirm. Stock is only checked on confirm.
                                int nu = Integer.parseInt(num) + list.getBuy_weight();
                                list.setNum(nu);
                                numberChange.onNumberAddChangeListener(position, datas);
                                number.setText(nu + "");
                            } else {
                                Tip.tipshort(context, "请先输入数量");
                            }


                        }
                    });

                    sub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!MyStringUtils.isEmptyString(number.getText().toString().trim())) {
                                // Steps down by buy_weight and refuses any result below
                                // buy_weight. With a buy_weight of 2, a field of 3 gives 1 and is
                                // refused, while 4 gives 2 and is accepted.
                                int nub = Integer.parseInt(number.getText().toString().trim()) - datas.get(position).getBuy_weight();
                                if (nub < datas.get(position).getBuy_weight()) {
                                    Tip.tipshort(context, "商品数量不能小于" + list.getBuy_weight());
                                    datas.get(position).getBuy_weight();
                                    return;
                                }
                                list.setNum(nub);
                                numberChange.onNumberAddChangeListener(position, datas);
                                number.setText(nub + "");
                            } else {
                                Tip.tipshort(context, "请先输入数量");
                            }
                        }
                    });


                    // show() returns the dialog, so the confirm and cancel handlers below can
                    // dismiss it.
                    final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).show();
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String nu = number.getText().toString().trim();
                            // The input is checked in order: empty, exactly "0", below buy_weight,
                            // above stock. With a buy_weight of 2 and stock of 10, "1" and "12"
                            // are rejected and "6" is written. Only a value that passes every
                            // check updates the row, the bean and the subtotal.
                            if (!nu.equals("")) {
                                if (nu.equals("0")) {
                                    Tip.tipshort(context, "商品数量不能为0");
                                    return;
                                }
                                if (Integer.parseInt(nu) < datas.get(position).getBuy_weight()) {
                                    Tip.tipshort(context, "商品数量不能小于最小购买数量" + datas.get(position).getBuy_weight() + datas.get(position).getUnit());
                                    return;
                                }
                                if (Integer.parseInt(nu) > list.getStock()) {
                                    Tip.tipshort(context, "库存不足！还剩余" + list.getStock() + list.getUnit());
                                    return;
                                }
                                int i = Integer.parseInt(number.getText().toString().trim());
                                viewHolder.order_shopping_num_2.setText(i + "");
                                list.setNum(i);
                                // The line total is price times quantity, rounded half-up to two
                                // decimals. For example, 2.5 times 3 gives 7.5, shown as "7.5"
                                // plus the unit suffix.
                                double totalPrice = list.getPrice() * i;
                                BigDecimal b = new BigDecimal(totalPrice);
                                //  四舍五入,保留两位小数
                                subtotal = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                viewHolder.totle_price.setText(subtotal + "元");
                                list.setSubtotal(subtotal);
                                // The add callback is used here even when the confirmed quantity
                                // is lower than before.
                                numberChange.onNumberAddChangeListener(position, datas);
                                dialog.dismiss();

                            } else {
                                Tip.tipshort(context, "商品数量不能为空");
                            }
                        }
                    });

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dialog plus and minus only changed num, so restoring num and
                            // notifying again undoes them. Subtotal was never touched before
                            // confirm, so it needs no rollback.
                            if (list.getNum() != num) {
                                list.setNum(num);
                                numberChange.onNumberAddChangeListener(position, datas);
                            }
                            dialog.dismiss();
                        }
                    });


                }
            });

            // Runs on every bind, so the quantity field of the most recently bound row is the one
            // left requesting focus.
            viewHolder.order_shopping_num_2.requestFocus();


            viewHolder.shopping_order_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the displayed quantity, subtracts buy_weight and clamps to a floor of
                    // buy_weight. With a buy_weight of 2, 5 becomes 3, and 3 becomes 1 and is
                    // clamped to 2.
                    number = Integer.parseInt(viewHolder.order_shopping_num_2.getText().toString());
                    number -= list.getBuy_weight();
                    if (number <= list.getBuy_weight()) {
                        number = list.getBuy_weight();
                    }
                    list.setNum(number);
                    viewHolder.order_shopping_num_2.setText(number + "");
                    double totalPrice = list.getPrice() * number;
                    BigDecimal b = new BigDecimal(totalPrice);
                    //  四舍五入,保留两位小数
                    subtotal = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    viewHolder.totle_price.setText(subtotal + "元");
                    list.setSubtotal(subtotal);
                    // Only this minus button uses the sub callback. Every other quantity change
                    // reports through the add callback.
                    numberChange.onNumberSubChangeListener(position, datas);


                }
            });
            viewHolder.shopping_order_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds buy_weight and refuses the step if it exceeds stock. With stock of 10,
                    // a buy_weight of 3 and a shown quantity of 9, the result 12 is refused and
                    // the row stays unchanged.
                    number = Integer.parseInt(viewHolder.order_shopping_num_2.getText().toString());
                    number += datas.get(position).getBuy_weight();
                    if (number > list.getStock()) {
                        Tip.tipshort(context, "库存不足！还剩余" + list.getStock() + list.getUnit());
                        return;
                    }
                    list.setNum(number);
                    viewHolder.order_shopping_num_2.setText(number + "");
                    double totalPrice = list.getPrice() * number;
                    BigDecimal b = new BigDecimal(totalPrice);
                    //  四舍五入,保留两位小数
                    subtotal = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    viewHolder.totle_price.setText(subtotal + "元");
                    list.setSubtotal(subtotal);
                    numberChange.onNumberAddChangeListener(position, datas);

                }
            });

            viewHolder.shopping_checkBox2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter does not flip ischeck itself. The host is expected to update the
                    // bean and refresh.
                    if (checkChange != null) checkChange.onCheckChangeListener(position);

                }
            });

            // The image and the row body both report onItemClickListener, so they behave the same.
            viewHolder.shopping_images.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (checkChange != null) checkChange.onItemClickListener(position);

                }
            });


            viewHolder.ll1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkChange != null) checkChange.onItemClickListener(position);

                }
            });

        } else if (viewType == 1) {
            // Type 1 rows reuse the same holder class but fill only the views this layout has. The
            // quantity views stay null.
            final ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.shop_adapter2, null);
                viewHolder = new ViewHolder();
                viewHolder.shopping_checkBox1 = convertView.findViewById(R.id.shopping_checkBox1);
                viewHolder.ll1 = convertView.findViewById(R.id.ll1);
                viewHolder.shopping_checkBox2 = convertView.findViewById(R.id.shopping_checkBox2);
                viewHolder.shopping_images = convertView.findViewById(R.id.shopping_images);
                viewHolder.shopping_name = convertView.findViewById(R.id.shopping_name);
                viewHolder.totle_price = convertView.findViewById(R.id.totle_price);
                viewHolder.username = convertView.findViewById(R.id.username);
                viewHolder.type = convertView.findViewById(R.id.type);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();

            }

            if (datas.get(position).ischeck()) {
                viewHolder.shopping_checkBox1.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xz));

            } else {
                viewHolder.shopping_checkBox1.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_wxz));
            }
            viewHolder.shopping_name.setText(datas.get(position).getName());
            // drug_type 0 gets one label text and color, and any other value gets the other. Both
            // use the same background.
            if (datas.get(position).getDrug_type() == 0) {
                viewHolder.type.setText("饮片");
                viewHolder.type.setTextColor(context.getResources().getColor(R.color.top_shuxing));
                viewHolder.type.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bk_pre_r3));
            } else {
                viewHolder.type.setText("成药");
                viewHolder.type.setTextColor(context.getResources().getColor(R.color.price));
                viewHolder.type.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bk_pre_r3));
            }

            // This layout has no quantity controls, so the subtotal shown is whatever the bean
            // already holds.
            viewHolder.totle_price.setText(datas.get(position).getSubtotal() + "元");
            viewHolder.username.setText(datas.get(position).getPatientname() + "");

            viewHolder.shopping_checkBox2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkChange != null) checkChange.onCheckChangeListener(position);
                }
            });

            viewHolder.shopping_images.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (checkChange != null) checkChange.onItemClickListener(position);
                }
            });


            viewHolder.ll1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (checkChange != null) checkChange.onItemClickListener(position);
                }
            });


        }


        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // item_type comes straight from the data and must be 0 or 1, matching getViewTypeCount.
        return datas.get(position).getItem_type();
    }

    /**
     * Shared by both layouts. Each branch of getView sets only the fields its layout contains.
     */
    public static class ViewHolder {
        LinearLayout ll1;
        LinearLayout shopping_checkBox2;
        TextView shopping_integral;
        ImageView shopping_checkBox1;
        TextView type;
        TextView unit;
        ImageView shopping_images;
        TextView shopping_name;
        ImageView shopping_order_jian;
        EditText order_shopping_num_2;
        ImageView shopping_order_jia;
        ImageView img;
        TextView totle_price;
        Button shopping_delete;
        TextView username;
    }

    /**
     * Handlers read the field when clicked, so a new listener applies to rows already on screen.
     * The refresh only redraws.
     */
    public void setCheckChange(CheckChange checkChange) {
        this.checkChange = checkChange;
        notifyDataSetChanged();
    }

    public void setNumberChange(NumberChange numberChange) {
        this.numberChange = numberChange;
        notifyDataSetChanged();
    }


    /**
     * Positions passed here index into datas as it stood when the row was bound.
     */
    public interface CheckChange {
        void onCheckChangeListener(int position);

        void onItemClickListener(int position);


    }

    /**
     * By the time these are called, the bean at position already holds the new num, and holds the
     * new subtotal too except on the dialog's plus and minus.
     */
    public interface NumberChange {
        void onNumberAddChangeListener(int position, List<ShopList.GoodslistBean> beans);

        void onNumberSubChangeListener(int position, List<ShopList.GoodslistBean> beans);
    }
}
