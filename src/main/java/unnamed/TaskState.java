/*
 * Exposes a task's closed flag, status and pending list.
 */
package unnamed;

import java.util.List;

public interface TaskState {
   boolean isClosed();

   TaskStatus getStatus();

   List getPending();
}
