/*
 * Named task that changes one cell of the host connection's grid at rowIndex and colIndex: mode 0
 * sets the cell to true, and every other mode clears it. An IOException from the grid is reported
 * through host.handleError(2, 2, e) instead of propagating, and run returns -1 on both paths.
 */
package unnamed;

import java.io.IOException;

public final class GridTaskRunnable extends NamedTask {

    public final int mode;
    public final SocketConnection host;
    public final int rowIndex;
    public final int colIndex;

    public GridTaskRunnable(String name, SocketConnection host, int row, int col, int mode) {
        super(name, true);
        this.mode = mode;
        this.host = host;
        this.rowIndex = row;
        this.colIndex = col;
    }

    @Override
    public final long run() {
        switch (this.mode) {
            case 0: {
                int row = this.rowIndex;
                int col = this.colIndex;
                SocketConnection host = this.host;
                // Dereferences host so a null host fails here with NullPointerException before the
                // grid is touched.
                host.getClass();
                try {
                    host.grid.setCell(row, col, true);
                } catch (IOException e) {
                    host.handleError(2, 2, e);
                }
                return -1L;
            }
            default: {
                SocketConnection host2 = this.host;
                try {
                    // clearCell does not declare IOException; this lets the catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    int row2 = this.rowIndex;
                    int col2 = this.colIndex;
                    host2.grid.clearCell(row2, col2);
                } catch (IOException e2) {
                    host2.handleError(2, 2, e2);
                }
                return -1L;
            }
        }
    }
}
