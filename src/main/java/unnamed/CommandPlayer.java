/*
 * Replays a recorded list of commands, in list order, onto the CommandSink operations.
 */
package unnamed;

public final class CommandPlayer extends CommandSink {
    public final CommandList commands;

    public CommandPlayer(CommandList commandList) {
        super();
        this.commands = commandList;
    }

    @Override
    public final void play() {
        // Size is read once before the loop, so items appended while playing are not replayed.
        int size = this.commands.items.size();
        for(int i = 0; i < size; ++i) {
            Command command = (Command)this.commands.items.get(i);
            // Types 0 to 4 map to insert, remove, update, move and select, and any other type is
            // skipped. For insert and move, direction 0 becomes 1 and any other direction becomes
            // 2.
            switch(command.type) {
                case 0:
                    this.insertAt(0.5f, command.position, (command.direction == 0) ? 1 : 2);
                    break;
                case 1:
                    this.removeAt(command.position);
                    break;
                case 2:
                    this.update(command.position, command.count, command.payload);
                    break;
                case 3:
                    this.moveTo(command.position, command.target, (command.direction == 0) ? 1 : 2);
                    break;
                case 4:
                    this.select(command.position);
                default:
            }
        }
    }
}
