/*
 * Holds a list of annotation entries and answers lookups by fully qualified name. It can report
 * that no entry matches, append the matching entries to a caller's list, or return a new
 * collection built from the matches. Each element is cast to the entry implementation, and its
 * fqName is compared null-safely with the requested name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;

public final class AnnotationList implements AnnotationProvider {
    public final ArrayList annotations;

    public AnnotationList(ArrayList annotations) {
        this.annotations = annotations;
    }

    @Override
    public boolean hasNoAnnotation(QualifiedName fqName) {
        ComposeUtils.checkParameterIsNotNull(fqName, "fqName");
        // An empty list answers true at once, since no name can match.
        if (!(!annotations.isEmpty())) {
            return true;
        }
        for (Object anno : annotations) {
            if (ComposeUtils.equalsNullSafe(((AnnotationEntryImpl) (AnnotationEntry) anno).fqName, fqName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void collectAnnotations(QualifiedName fqName, ArrayList list) {
        ComposeUtils.checkParameterIsNotNull(fqName, "fqName");
        for (Object anno : annotations) {
            if (ComposeUtils.equalsNullSafe(((AnnotationEntryImpl) (AnnotationEntry) anno).fqName, fqName)) {
                list.add(anno);
            }
        }
    }

    @Override
    public Collection findAnnotations(QualifiedName fqName, RedeemCallback nameFilter) {
        ComposeUtils.checkParameterIsNotNull(fqName, "fqName");
        // Maps each entry through the FQ_NAME selector and keeps the elements the FqNamePredicate
        // built from fqName accepts. The lazy sequence is then copied into a new list, so later
        // changes to annotations do not affect the result.
        return SequencesKt.toList(
                new FilteringSequence(
                        SequencesKt.map(
                                CollectionsKt.asSequence(annotations),
                                Selectors.FQ_NAME
                        ),
                        true,
                        new FqNamePredicate(fqName, 1)
                )
        );
    }

}
