// Stand-in for the checkout SDK's payment method list adapter (outside code, not served): one
// button per payment method, with the brand as its word, that reports the method picked.
package com.zentero.mobile.connect.checkout.dialog.fragment.paymentmethodselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import java.util.function.Consumer;

public abstract class PaymentMethodAdapter<T extends PaymentMethod> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final T[] paymentMethods;
    private final Consumer<T> listener;

    protected PaymentMethodAdapter(T[] paymentMethods, Consumer<T> listener) {
        this.paymentMethods = paymentMethods;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zentero_payment_method_item, parent, false);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T paymentMethod = paymentMethods[position];
        ((TextView) holder.itemView).setText(paymentMethod.getBrand());
        holder.itemView.setOnClickListener(v -> listener.accept(paymentMethod));
    }

    @Override
    public int getItemCount() {
        return paymentMethods.length;
    }
}
