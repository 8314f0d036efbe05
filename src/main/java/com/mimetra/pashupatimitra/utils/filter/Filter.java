package com.mimetra.pashupatimitra.utils.filter;

import com.mimetra.pashupatimitra.TeacherAssignment.modle.Section;
import com.mimetra.pashupatimitra.TeacherAssignment.modle.Subject;
import com.mimetra.pashupatimitra.TeacherAssignment.modle.TeacherClassDetails;
import com.mimetra.pashupatimitra.dashboard.model.GradeSectionFilterHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that pick the subjects or sections belonging to one grade out of a list of grade
 * entries.
 */
public class Filter {
    public static List<Subject> getSubjectList(String gradeName, List<TeacherClassDetails> classDetailsList) {
        List<Subject> list = new ArrayList<>();
        for (TeacherClassDetails teacherClassDetails : classDetailsList) {
            // Grade names match ignoring case. Every matching entry adds its subjects, so
            // duplicate grades give a merged list with possible repeats; no match gives an empty
            // list.
            if (teacherClassDetails.getGradeName().equalsIgnoreCase(gradeName)) {
                for (Subject section : teacherClassDetails.getSubject()) {
                    list.add(section);
                }
            }

        }
        return list;
    }

    public static List<Section> getFilteredSection(String gradeName, List<TeacherClassDetails> classDetailsList) {
        List<Section> list = new ArrayList<>();
        for (TeacherClassDetails teacherClassDetails : classDetailsList) {
            // Same case-insensitive match as getSubjectList, so a grade listed twice contributes
            // its sections twice.
            if (teacherClassDetails.getGradeName().equalsIgnoreCase(gradeName)) {
                for (Section section : teacherClassDetails.getSection()) {
                    list.add(section);
                }
            }

        }
        return list;
    }

    public static List<com.mimetra.pashupatimitra.dashboard.model.Section> getFilteredSectionAdmin(String gradeName, List<GradeSectionFilterHeader> classDetailsList) {
        List<com.mimetra.pashupatimitra.dashboard.model.Section> list = new ArrayList<>();
        for (GradeSectionFilterHeader teacherClassDetails : classDetailsList) {
            // Unlike the teacher filters, this match is case-sensitive. Calling equals on
            // gradeName tolerates a null entry name, but a null gradeName throws.
            if (gradeName.equals(teacherClassDetails.getGradeName())) {
                if (teacherClassDetails.getSection() != null) {
                    for (com.mimetra.pashupatimitra.dashboard.model.Section section : teacherClassDetails.getSection()) {
                        list.add(section);
                    }
                } else {
                    com.mimetra.pashupatimitra.dashboard.model.Section section = new com.mimetra.pashupatimitra.dashboard.model.Section();
                    section.setSectionName("None");
                    section.setSectionId("None");
                    list.add(section);
                }
            }
        }
        return list;
    }

}
