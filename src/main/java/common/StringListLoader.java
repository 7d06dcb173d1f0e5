package common;

import app.lookup.RedBracketSets;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspending loader of a string list, chosen by kind (run with withContext on the IO dispatcher).
 * Kind 4: the red bracket jodis, full brackets first, then the half brackets.
 */
public final class StringListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public StringListLoader(int arity, Continuation s, int kind) {
        super(arity, s);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation s) {
        return new StringListLoader(getArity(), s, this.kind);
    }

    @Override
    public final Object invoke(Object o, Object value) {
        StringListLoader loader = (StringListLoader) create((CoroutineScope) o, (Continuation) value);
        return loader.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        if (this.kind == 4) {
            List<String> list = new ArrayList<>(RedBracketSets.INSTANCE.getFullRedBrackets());
            list.addAll(RedBracketSets.INSTANCE.getHalfRedBrackets());
            return list;
        }
        throw new IllegalStateException("Unknown list kind: " + this.kind);
    }
}
