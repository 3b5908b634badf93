/*
 * Stores two untyped values and reads them in one of two ways. apply treats them as a statement
 * string and its argument array and runs them on the given Database. invoke passes them, together
 * with its own argument, to a_2.k.
 */
package app.worker;

import com.applovin.exoplayer2.am;

import mapping.Mapper;
import sql.Database;

public final class ArgsCallback implements Mapper, com.applovin.exoplayer2.l.p_2.a_2 {
    public final Object command;
    public final Object arguments;

    /**
     * Returns null only after the statement has run. Casts fail if the constructor got values of
     * other types.
     */
    public final Object apply(Object object) {
        String command = (String) this.command;
        Object[] arguments = (Object[]) this.arguments;
        ((Database) object).executeWithArgs(command, arguments);
        return null;
    }
    public ArgsCallback(Object command, Object arguments) {
        this.command = command;
        this.arguments = arguments;
    }

    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b.a_2) this.command, (am) this.arguments, (com.applovin.exoplayer2.a.b) obj);
    }
}
