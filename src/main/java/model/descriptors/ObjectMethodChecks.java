/*
 * Decides whether a member of a sealed class is toString, hashCode or equals, judged by shape.
 * toString and hashCode must take no parameters, and equals must take exactly one parameter whose
 * type resolves to a ClassDescriptor whose FqName is java.lang.Object. isSimpleObjectMethod
 * rejects a non-sealed owner or a non-function before any name check runs. Names must match
 * exactly, so overloads such as equals(String) or toString(int) are not counted.
 */
package model.descriptors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectMethodChecks {
    private static final boolean isEqualsMethod(FunctionDescriptor method) {
        TypeDescriptor type;
        // A missing first parameter, a type that is not a ClassifierType, or a classifier that is
        // not a ClassDescriptor all lead to false.
        ParameterDescriptor parameterDescriptor = CollectionsKt.firstOrNull(method.getValueParameters());
        ClassifierType classifierType = null;
        if (parameterDescriptor != null) {
            type = parameterDescriptor.getType();
        } else {
            type = null;
        }
        if (type instanceof ClassifierType) {
            classifierType = (ClassifierType) type;
        }
        boolean result = false;
        if (classifierType == null) {
            return false;
        }
        kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier classifier = classifierType.getClassifier();
        if (classifier instanceof ClassDescriptor) {
            // A null class id is treated as not Object.
            kotlin.reflect.jvm.internal.impl.name.FqName classId = ((ClassDescriptor) classifier).getClassId();
            if (classId != null && Intrinsics.areEqual(classId.asString(), "java.lang.Object")) {
                result = true;
            }
        }
        return result;
    }

    private static final boolean isObjectMethod(FunctionDescriptor method) {
        String name = method.getName().asString();
        int hashCode = name.hashCode();
        // The int comparisons only pre-filter by String.hashCode. Each branch still requires
        // equals on the exact name, so any other name with a colliding hash returns false.
        if (hashCode != -1776922004) {
            if (hashCode != -1295482945) {
                if (hashCode == 147696667 && name.equals("hashCode")) {
                    return method.getValueParameters().isEmpty();
                }
                return false;
            } else if (name.equals("equals")) {
                // equals with one Object parameter passes. equals(a, b) fails on the size check
                // before any type lookup.
                return method.getValueParameters().size() == 1 && isEqualsMethod(method);
            } else {
                return false;
            }
        } else if (name.equals("toString")) {
            return method.getValueParameters().isEmpty();
        } else {
            return false;
        }
    }

    public static final boolean isSimpleObjectMethod(CallableMember member) {
        // The checks short-circuit in order: the owner must be sealed, then the member must be a
        // FunctionDescriptor, so properties never reach the name checks.
        return member.getClassDescriptor().isSealed() && (member instanceof FunctionDescriptor) && isObjectMethod((FunctionDescriptor) member);
    }
}
