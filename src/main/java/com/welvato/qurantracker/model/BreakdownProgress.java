/*
 * Holds, for one TargetType, a stored quantity plus a count of pending additions. An instance is
 * read from a cursor row or starts empty for a given type. tryAddPending raises the pending count
 * under a combined cap, resetPending clears it, and equality looks only at the type.
 */
package com.welvato.qurantracker.model;

import android.database.Cursor;

public class BreakdownProgress {

    private final TargetType breakdownType;
	private int quantity;
    private int pendingCount;

    public BreakdownProgress(Cursor resultSet) {
        int breakdownColumn = resultSet.getColumnIndex("quranBreakdownType");
        int breakdownIndexColumn = resultSet.getColumnIndex("targetTypeIndex");
        int quantityColumn = resultSet.getColumnIndex("quantity");

        // The stored breakdown value is used as an index into BreakdownType.values(), so it is the
        // enum ordinal rather than the position field. Together with the index column, it selects
        // the TargetType.
        breakdownType = TargetType.findByTypeAndIndex(
                BreakdownType.values()[resultSet.getInt(breakdownColumn)],
                resultSet.getInt(breakdownIndexColumn)
        );
        quantity = resultSet.getInt(quantityColumn);
        pendingCount = 0;
    }

    public BreakdownProgress(TargetType breakdownType) {
        this.breakdownType = breakdownType;
        this.quantity = 0;
        this.pendingCount = 0;
    }

    public TargetType getTargetType() {
        return breakdownType;
    }

    public void addQuantity(int addQuantity) {
        quantity += addQuantity;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public int getPendingCount() {
        return this.pendingCount;
    }

    public int getTotal() {
        return this.getQuantity() + this.getPendingCount();
    }

    public void resetPending() {
        pendingCount = 0;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + ((breakdownType == null) ? 0 : breakdownType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        } else if (rhs == null) {
            return false;
        } else if (!(rhs instanceof BreakdownProgress)) {
            return false;
        } else {
            BreakdownProgress other = (BreakdownProgress) rhs;
            // Only the type is compared, matching hashCode, so two instances with different counts
            // are equal.
            return breakdownType == other.breakdownType;
        }

    }

    /**
     * Adds one pending item only while the total is below 99. Starting from quantity 97 with no
     * pending, two calls succeed and the third returns false. addQuantity has no such cap.
     */
    public boolean tryAddPending() {
        if (getTotal() < 99) {
            pendingCount++;
            return true;
        }

        return false;
    }
}
