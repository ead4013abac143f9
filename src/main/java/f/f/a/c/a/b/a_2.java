package f.f.a.c.a.b;

/**
 * A row of a multi-type list: BaseMultiItemQuickAdapter picks the row layout by this type.
 */
public interface a_2 {
    int getItemType();
}
