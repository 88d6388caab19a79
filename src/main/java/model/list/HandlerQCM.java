package model.list;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;

import model.Enseignant;
import model.QCM;
import model.Question;
import model.Reponse;
import model.Utilisateur;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Manipulation de QCM sur la base de donnees XML
 */
public class HandlerQCM extends DefaultHandler {
	/**
	 * niveau {0: Rien, 1: <qcm>, 2: <question>, 3: <reponse>}
	 */
	private int niveau = 0;

	/**
	 * balise {0: Rien, 1: qcm.libelle, 2: qcm.createur, 3: question.libelle, 4: reponse.libelle, 5: reponse.id}
	 */
	private int balise = 0;

	// Attributs temporaires
	private int id = 0;
	private ArrayList<Utilisateur> lUtil;
	private String libelle;
	private String libelle_qu;
	private String libelle_r;
	private String login;
	private boolean prive = false;
	private boolean vraie = false;

	// Objets temporaires
	private Enseignant createur;
	private ArrayList<Question> lQuestions;
	private ArrayList<Reponse> lReponses;
	private ArrayList<QCM> liste;

	public HandlerQCM(ArrayList<Utilisateur> lUtil) {
		super();
		liste = new ArrayList<QCM>();
		this.lUtil = lUtil;
	}

	/**
	 * Recois la notification du debut d'un element.
	 *
	 * @param uri          l'URI de l'espace de nommage local
	 * @param localName    le nom local (sans le prefixe), ou la chaine vide si
	 *                     la gestion des espaces de nommage n'est pas activee
	 * @param qName        le nom qualifie (avec le prefixe), ou la chaine vide si
	 *                     les qualificatifs ne sont pas selectionnes
	 * @param attributes   les attributs attaches a l'element. Si aucun attribut,
	 *                     il s'agit d'un objet Attributes vide
	 * @exception SAXException si une exception quelconque survient
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// The <libelle> tag is shared by QCM, question and response, so niveau records how deep
		// the parser is and tells startElement which label a <libelle> fills. Opening a qcm starts
		// a fresh question list.
		if (qName.equals("qcm")) {
			lQuestions = new ArrayList<Question>();
			niveau = 1;
		} else if (qName.equals("libelle")) {
			switch (niveau) {
				// Each label is reset to empty here because characters() appends with +=. The
				// parser may deliver one text node in several chunks.
				case 1: balise = 1; libelle = ""; break;
				case 2: balise = 3; libelle_qu = ""; break;
				case 3: balise = 4; libelle_r = ""; break;
			}
		} else if (qName.equals("createur")) {
			balise = 2;
			login = "";
		} else if (qName.equals("question")) {
			// Each question gets its own response list, which is filled by the <reponse> elements
			// nested in it.
			lReponses = new ArrayList<Reponse>();
			niveau = 2;
		} else if (qName.equals("reponse"))
			niveau = 3;
		 else if (qName.equals("prive"))
			prive = true;
		 else if (qName.equals("vraie"))
			vraie = true;
		 else if (qName.equals("id"))
			balise = 5;
	}

	/**
	 * Reception de donnees textuelles.
	 *
	 * @param ch le tableau de caracteres
	 * @param start l'indice de depart
	 * @param length le nombre de caracteres a lire
	 * @exception SAXException si une exception quelconque survient
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		String input = new String(ch, start, length);
		switch (balise) {
			case 1: // Libelle de qcm
				libelle += input;
				break;

			case 2: // Createur
				// The login is resolved against lUtil, so users must be loaded before QCMs. The
				// cast requires the creator to be an Enseignant, otherwise a ClassCastException is
				// raised. The login is appended to, like the labels, and looked up at each chunk.
				createur = (Enseignant) HandlerUtilisateurs.getUtilisateur(login += input, lUtil);
				break;

			case 3: // Libelle de question
				libelle_qu += input;
				break;

			case 4: // Libelle de reponse
				libelle_r += input;
				break;

			case 5: // ID
				// A non-numeric id raises NumberFormatException straight out of the parser. It is
				// not wrapped in a SAXException.
				id = Integer.parseInt(input);
				break;
		}
	}

	/**
	 * Recois la notification de la fin de l'element.
	 *
	 * @param uri l'URI de l'espace de nommage local
	 * @param localName le nom local (sans le prefixe), ou la chaine vide si la
	 *                  gestion des espaces de nommage n'est pas activee
	 * @param qName le nom qualifie (avec le prefixe), ou la chaine vide si
	 *              la gestion des espaces de nommage n'est pas activee
	 * @exception SAXException si une exception quelconque survient
	 */
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		ArrayList<Question> lqu_tmp;
		ArrayList<Reponse> lr_tmp;

		if (qName.equals("qcm")) {
			// The questions are copied into a new list before lQuestions is cleared, so the clear
			// does not empty the list handed to the QCM.
			lqu_tmp = new ArrayList<Question>();
			lqu_tmp.addAll(lQuestions);
			liste.add(new QCM(libelle, prive, createur, lqu_tmp));
			lQuestions.clear();	// Reset pour la prochaine iteration
			// Privacy is signalled only by the presence of <prive/>, so the flag must be reset or
			// the next QCM would inherit it.
			prive = false;
			niveau = 0;
		} else if (qName.equals("libelle"))
			balise = 0;
		 else if (qName.equals("id"))
			balise = 0;
		 else if (qName.equals("createur"))
			balise = 0;
		 else if (qName.equals("question")) {
			// Same copy-then-clear pattern as for questions: the Question receives a list that is
			// distinct from the reused lReponses.
			lr_tmp = new ArrayList<Reponse>();
			lr_tmp.addAll(lReponses);
			lQuestions.add(new Question(libelle_qu, lr_tmp));
			lReponses.clear();
			niveau = 1;
		} else if (qName.equals("reponse")) {
			lReponses.add(new Reponse(libelle_r, vraie, id));
			// vraie is set only by an empty <vraie/> element, so it is reset for the next
			// response.
			vraie = false;
			niveau = 2;
		}
	}

	/**
	 * @return la liste des qcm inscrits dans le document
	 */
	public ArrayList<QCM> getListe() {
		// This returns the live list, not a copy. Changes made through it are what updateDatabase
		// writes out.
		return liste;
	}

	/**
	 * Retourne sous liste de QCM contenant les QCMs privees du createur recu et
	 * tous les QCMs publics.
	 *
	 * @param e Le createur recherche
	 * @param lQCM La liste des QCM disponibles
	 * @return La sous liste des QCMs privees du createur e et les QCMs publics
	 */
	public static ArrayList<QCM> getOwnAndPublic(Enseignant e, ArrayList<QCM> lQCM) {
		ArrayList<QCM> res = new ArrayList<>();
		// A QCM is kept if it is public, or if it is private and its creator equals e.
		for (int i = 0; i < lQCM.size(); i++)
			if (!lQCM.get(i).isPrive() || lQCM.get(i).getCreateur().equals(e))
				res.add(lQCM.get(i));
		return res;
	}

	/**
	 * Retourne le premier QCM avec libelle similaire au libelle recherche. Sinon retourne
	 * la valeur nulle.
	 *
	 * @param libelle Libelle du QCM recherche
	 * @param lQCM La liste des QCM disponibles
	 * @return Le premier QCM avec libelle similaire ou null
	 */
	public static QCM getQCM(String libelle, ArrayList<QCM> lQCM) {
		String tmp = "";
		int i = 0;
		// The loop stops right after the first matching label, leaving i one past it, hence i - 1.
		// Duplicate labels resolve to the first one.
		while (!tmp.equals(libelle) && i < lQCM.size())
			tmp = lQCM.get(i++).getLibelle();
		if (i > 0 && tmp.equals(libelle))
			return lQCM.get(i - 1);
		return null;
	}

	/**
	 * Mets a jour la base de donnees avec les nouveaux objets
	 * de la liste.
	 */
	public void updateDatabase() {
		// The file is rewritten entirely. Without an encoding in the declaration XML defaults to
		// UTF-8, which matches the writer. On IOException only a message is printed and the caller
		// is not told.
		try (Writer writer = new BufferedWriter(new OutputStreamWriter(
			new FileOutputStream("bin/data/QCM.xml"), "utf-8"))) {
			writer.write("<?xml version=\"1.0\"?>\n");
			// The indentation whitespace is harmless on reload: balise is 0 between elements, so
			// characters() ignores it.
			writer.write("<qcms>\n\t");
			for (int i = 0; i < liste.size(); i++)
				writeQCM(writer, liste.get(i));
			writer.write("\n</qcms>");
		} catch (IOException ex) {
			System.out.println("Error: Database update failed.");
		}
	}

	private void writeQCM(Writer w, QCM qcm) throws IOException {
		w.write("<qcm>\n\t\t");
		// Escaping lets labels containing & or < survive a reload through the SAX parser. For
		// example "a<b" is written as "a&lt;b".
		w.write("<libelle>" + HandlerUtilisateurs.echapper(qcm.getLibelle()) + "</libelle>\n\t\t");
		w.write("<createur>" + HandlerUtilisateurs.echapper(qcm.getCreateur().getLogin()) + "</createur>\n\t\t");
		// <prive/> is written only for private QCMs, matching the reader, which treats its
		// presence as true.
		if (qcm.isPrive())
			w.write("<prive/>\n\t\t");
		for (int i = 0; i < qcm.getQuestions().size(); i++)
			writeQuestions(w, qcm.getQuestions().get(i));
		w.write("\n\t</qcm>\n\t");
	}

	private void writeQuestions(Writer w, Question q) throws IOException {
		w.write("<question>\n\t\t\t");
		w.write("<libelle>" + HandlerUtilisateurs.echapper(q.getLibelle()) + "</libelle>\n\t\t\t");
		for (int i = 0; i < q.getReponses().size(); i++)
			writeReponses(w, q.getReponses().get(i));
		w.write("\n\t\t</question>\n\t\t");
	}

	private void writeReponses(Writer w, Reponse r) throws IOException {
		w.write("<reponse>\n\t\t\t\t");
		w.write("<id>" + r.getId() + "</id>\n\t\t\t");
		w.write("<libelle>" + HandlerUtilisateurs.echapper(r.getLibelle()) + "</libelle>\n\t\t\t\t");
		if (r.isVraie())
			w.write("<vraie/>");
		w.write("\n\t\t\t</reponse>\n\t\t\t");
	}
}
