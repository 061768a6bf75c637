package unnamed

import androidx.room.util.DBUtil

class DatabaseTransactionJob(
    private val provider: DatabaseProvider
){
    /**
     * Opens the DAO's database and runs block 7 as a write inside a transaction, suspending until
     * it finishes.
     */
    suspend fun run(){
        val dao = provider.dao()
        // Runs the statement block as a write inside a transaction
        DBUtil.performSuspending(dao.db, false, true, ConnectionBlock(7))
    }
}
