/*
 * Reports whether any scroll entry has an order record of the given order type. It runs a counting
 * inner join through Room's performSuspending, marked read-only and outside a transaction.
 */
package unnamed

import androidx.room.util.performSuspending

class PendingCountCheck(
    private val database: FrameRepository,
    private val orderType: Int
) {
    suspend fun check(): Boolean {
        val dao = database.getAppDatabase()
        return performSuspending(dao.db, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT COUNT(*) FROM scroll_entity INNER JOIN order_record_entity ON " +
                    "scroll_entity.tableId = order_record_entity.tableId AND scroll_entity.id = order_record_entity.scrollId " +
                    "WHERE order_record_entity.orderType = ?"
            )
            try {
                statement.bindLong(1, orderType.toLong())
                // A query that returns no row yields 0, and the count is then compared with zero:
                // two matches give true, none gives false.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                // The statement is closed in finally, even if binding or stepping throws.
                statement.close()
            }
        } > 0
    }
}
