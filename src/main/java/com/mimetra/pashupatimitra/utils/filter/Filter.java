/*
 * Static helpers that narrow lists of grade-keyed records down to one grade's subjects, sections
 * or students, building a new list on each call. Teacher and student lookups compare grade names
 * ignoring case, while the admin section lookup compares them exactly. getStudentSections reuses
 * getFilteredStudents with a null section to gather every student of the grade, then reduces them
 * to distinct section names.
 */
package com.mimetra.pashupatimitra.utils.filter;

import com.mimetra.pashupatimitra.TeacherAssignment.modle.Section;
import com.mimetra.pashupatimitra.TeacherAssignment.modle.Subject;
import com.mimetra.pashupatimitra.TeacherAssignment.modle.TeacherClassDetails;
import com.mimetra.pashupatimitra.dashboard.model.GradeSectionFilterHeader;
import com.mimetra.pashupatimitra.students.models.GradeWiseStudent;
import com.mimetra.pashupatimitra.students.models.Student;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Filter {
    /**
     * Joins the subjects of every entry whose grade matches, in input order; several matching
     * entries are concatenated and repeated subjects are kept.
     */
    public static List<Subject> getSubjectList(String gradeName, List<TeacherClassDetails> classDetailsList) {
        List<Subject> list = new ArrayList<>();
        for (TeacherClassDetails teacherClassDetails : classDetailsList) {
            if (teacherClassDetails.getGradeName().equalsIgnoreCase(gradeName)) {
                for (Subject section : teacherClassDetails.getSubject()) {
                    list.add(section);
                }
            }

        }
        return list;
    }

    /**
     * Same walk as getSubjectList but over sections; an empty input or no match yields an empty
     * list.
     */
    public static List<Section> getFilteredSection(String gradeName, List<TeacherClassDetails> classDetailsList) {
        List<Section> list = new ArrayList<>();
        for (TeacherClassDetails teacherClassDetails : classDetailsList) {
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
            // The call is made on gradeName, so it must not be null, while an entry with a null
            // grade simply fails to match; the comparison is case-sensitive.
            if (gradeName.equals(teacherClassDetails.getGradeName())) {
                if (teacherClassDetails.getSection() != null) {
                    for (com.mimetra.pashupatimitra.dashboard.model.Section section : teacherClassDetails.getSection()) {
                        list.add(section);
                    }
                } else {
                    // A matching grade whose section list is null still contributes one
                    // placeholder section, with both its name and id set to "None".
                    com.mimetra.pashupatimitra.dashboard.model.Section section = new com.mimetra.pashupatimitra.dashboard.model.Section();
                    section.setSectionName("None");
                    section.setSectionId("None");
                    list.add(section);
                }
            }
        }
        return list;
    }

    /**
     * The section names of the grade's students, each once and sorted.
     */
    public static List<String> getStudentSections(String gradeName, List<GradeWiseStudent> gradeWiseStudents) {
        List<String> list = new ArrayList<>();
        for (Student student : getFilteredStudents(gradeName, null, gradeWiseStudents)) {
            // Keeps first-seen order until the sort; for sections B, A, B this builds [B, A], and
            // the sort turns it into [A, B].
            if (!list.contains(student.getSectionName())) {
                list.add(student.getSectionName());
            }
        }
        Collections.sort(list);
        return list;
    }

    /**
     * The students of the grade and section, matched ignoring case; a null section name takes
     * every section of the grade.
     */
    public static List<Student> getFilteredStudents(String gradeName, String sectionName, List<GradeWiseStudent> gradeWiseStudents) {
        List<Student> list = new ArrayList<>();
        for (GradeWiseStudent gradeWiseStudent : gradeWiseStudents) {
            if (gradeWiseStudent.getGradeName().equalsIgnoreCase(gradeName)) {
                for (Student student : gradeWiseStudent.getStudents()) {
                    // A student with a null section name passes only when no section filter is
                    // given.
                    if (sectionName == null || sectionName.equalsIgnoreCase(student.getSectionName())) {
                        list.add(student);
                    }
                }
            }
        }
        return list;
    }

}
