package model.descriptors;

/**
 * Named element identified by a package name plus a short name.
 */
public interface ClassIdentified extends NamedDescriptor {
    ea.b_2 getPackageFqName();

    ea.e getShortName();
}
